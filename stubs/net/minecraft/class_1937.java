// Stand-in for Minecraft's World: it keeps and reports the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public record Sound(class_3414 sound, class_3419 category, float volume, float pitch) {}

    public final List<Sound> played = new ArrayList<>();

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        played.add(new Sound(sound, category, volume, pitch));
    }
}
