// Stand-in for Minecraft's SoundEvents: the game's own sounds, registered before any mod starts.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_37331 = register("block.mud.hit");

    private static class_3414 register(String path) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        return class_2378.method_10230(class_7923.field_41172, id, new class_3414(id));
    }
}
