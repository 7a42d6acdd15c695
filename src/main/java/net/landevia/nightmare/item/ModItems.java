/*
 * Holds the mod's items; calling the empty registerModItems loads the class, which registers the
 * smithing template in its static field.
 */
package net.landevia.nightmare.item;

import net.minecraft.*;

public class ModItems {
    public static final class_1792 NIGHTMARE_SMITHING_TEMPLATE = class_1802.method_63747(class_5321.method_29179(
            class_7924.field_41197, class_2960.method_60655("nightmare-mod", "nightmare_smithing_template")), class_1792::new);

    public static void registerModItems() {
    }
}
