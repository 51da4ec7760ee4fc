package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArgFinderTest {

    @Test
    public void findsArgumentsByTypeWithPrimitivesMatchingTheirBoxes() {
        Object[] args = {"pkg", null, 42, 7L};
        assertEquals(2, ArgFinder.indexOf(args, int.class));
        assertEquals(0, ArgFinder.indexOfType(args, CharSequence.class));
        assertEquals(-1, ArgFinder.indexOfType(args, Boolean.class));
        assertEquals(-1, ArgFinder.indexOfType(null, String.class));
    }
}
