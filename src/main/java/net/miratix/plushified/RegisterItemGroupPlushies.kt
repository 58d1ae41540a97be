/*
 * Builds the mod's creative item group and registers it as plushified:plushified_group. The group
 * lists the item of each PlushieBlock in the block registry. onInitialize calls this last, after
 * every plushie block is registered.
 */
package net.miratix.plushified

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup
import net.minecraft.class_1761
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_7923

object RegisterItemGroupPlushies {

    fun registerItemGroup(): class_1761 {
        val group = FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup.plushified.plushified_group"))
            .method_47320 { class_1799(class_1802.field_19051) }
            .method_47317{ _, entries ->
                class_7923.field_41175.forEach{
                    if (it is PlushieBlock) {
                        entries.method_45420(class_1799(it.method_8389()))
                    }
                }
            }
            .method_47324()
        return class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(Plushified.MOD_ID, "plushified_group"), group)
    }

}
