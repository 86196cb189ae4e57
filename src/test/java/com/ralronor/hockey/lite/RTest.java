/*
 * Robolectric tests reflect over the generated drawable, mipmap and raw ID classes, using ids to
 * check that each field names its own resource. They then load every drawable and mipmap and read
 * from every raw file.
 */
package com.ralronor.hockey.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Reads every public field as a resource ID and asserts that the ID resolves back to that
     * field's name and to the class's simple name as type.
     */
    private int[] ids(Class<?> type) throws Exception {
        Field[] fields = type.getFields();
        int[] ids = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // The fields are static, so no instance is passed.
            ids[i] = fields[i].getInt(null);
            assertEquals(fields[i].getName(), res.getResourceEntryName(ids[i]));
            assertEquals(type.getSimpleName(), res.getResourceTypeName(ids[i]));
        }
        return ids;
    }

    @Test
    public void drawablesAndIconLoad() throws Exception {
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class}) {
            for (int id : ids(type)) {
                assertNotNull(res.getDrawable(id, null));
            }
        }
    }

    @Test
    public void rawResourcesOpen() throws Exception {
        for (int id : ids(R.raw.class)) {
            try (InputStream in = res.openRawResource(id)) {
                // read returns -1 at end of stream, so an empty raw file fails.
                assertNotEquals(-1, in.read());
            }
        }
    }
}
