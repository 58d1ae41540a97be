// Stand-in for Fabric API's FabricBlockSettings: a block's settings, set in a chain.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_2498;
import net.minecraft.class_3619;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
    public static FabricBlockSettings create() { return new FabricBlockSettings(); }

    /**
     * Keeps one value in this stub; Minecraft's strength sets both hardness and blast resistance
     * to it.
     */
    public FabricBlockSettings strength(float strength) { this.strength = strength; return this; }

    public FabricBlockSettings sounds(class_2498 sounds) { this.sounds = sounds; return this; }

    public FabricBlockSettings nonOpaque() { opaque = false; return this; }

    public FabricBlockSettings pistonBehavior(class_3619 behavior) { pistonBehavior = behavior; return this; }
}
