/*
 * Checks generated Android constants by reflection: resource ids in each nested class of R,
 * permission strings in Manifest.permission, and the DEBUG flag of BuildConfig.
 */
package evralor.bailargratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ConstantsTest {
    @Test
    public void resourceIdsKeepPackageTypeAndAreUnique() throws Exception {
        Map<Integer, String> typeOwner = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Ids hold the package in the top byte and the type in the next one; for example
                // 0x7f020001 gives package 0x7f and type 0x02.
                int idType = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                // The first field fixes the class's type byte; later fields must match it, and no
                // other class may claim it.
                if (typeByte == null) {
                    typeByte = idType;
                    String owner = typeOwner.put(typeByte, type.getSimpleName());
                    assertNull(name + " shares its type byte with " + owner, owner);
                }
                assertEquals(name + " type byte", typeByte.intValue(), idType);
                // Duplicates are checked only within one class, since the type byte checks already
                // keep ids of different classes apart.
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }

    @Test
    public void permissionNamesKeepThePackageAsPrefix() throws Exception {
        for (Field field : Manifest.permission.class.getFields()) {
            String value = (String) field.get(null);
            assertTrue(value, value.startsWith(Manifest.class.getPackage().getName() + ".permission."));
        }
    }

    @Test
    public void isReleaseBuild() {
        // Fails whenever the tests run against a debug build.
        assertFalse(BuildConfig.DEBUG);
    }
}
