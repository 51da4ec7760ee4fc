package shared.core.commons.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import base.core.common.event.ListenerGroup;

import com.seltatra.hider.install.ImportedRecord;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.core.commons.util.PreferenceFile;
import util.prefs.PrefValue;

@RunWith(RobolectricTestRunner.class)
public class PreferenceItemTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aValueSurvivesANewInstance() {
        new PreferenceItem<>(new PreferenceFile("settings"), "count", 0, Integer.class).set(context, 7);

        PreferenceItem<Integer> again = new PreferenceItem<>(new PreferenceFile("settings"), "count", 0, Integer.class);
        assertEquals(Integer.valueOf(7), again.get(context));
        assertEquals(Integer.valueOf(0),
                new PreferenceItem<>(new PreferenceFile("other"), "count", 0, Integer.class).get(context));
    }

    @Test
    public void importedRecordRemembersEachPackage() {
        ImportedRecord record = ImportedRecord.getInstance();
        assertFalse(record.isImported(context, "com.example.a"));

        record.markImported(context, "com.example.a");

        assertTrue(record.isImported(context, "com.example.a"));
        assertFalse(record.isImported(context, "com.example.b"));
    }

    @Test
    public void observersGetTheCurrentValueWhenAskedAndEveryChange() {
        PreferenceItem<Boolean> item = new PreferenceItem<>(new PreferenceFile("settings"), "flag", true, Boolean.class);
        PrefValue<Boolean> value = item.of(context);
        List<Boolean> seen = new ArrayList<>();
        List<Boolean> changesOnly = new ArrayList<>();

        value.observe(seen::add, ListenerGroup.FLAG_REPLAY_LAST);
        value.observe(changesOnly::add, 0);
        value.set(false);

        assertEquals(List.of(true, false), seen);
        assertEquals(List.of(false), changesOnly);
        assertFalse(value.get());
    }
}
