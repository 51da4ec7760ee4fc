package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LimitedMapTest {

    @Test
    public void putAtCapacityEvictsOldestAndForgetsItsKey() {
        LimitedMap<String, Integer> map = new LimitedMap<>(2);
        map.put("a", 1);
        map.put("b", 2);

        assertEquals(Integer.valueOf(1), map.put("c", 3));
        assertNull(map.get("a"));
        assertEquals(2, map.size());

        assertNull(map.remove("a"));
        assertEquals(Integer.valueOf(3), map.get("c"));
        assertEquals(2, map.values().size());
    }
}
