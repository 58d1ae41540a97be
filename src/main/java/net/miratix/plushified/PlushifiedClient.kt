/*
 * Gives every PlushieBlock already in the block registry the class_1921.method_23581 render layer,
 * so the main initializer must have registered the blocks first.
 */
package net.miratix.plushified

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap
import net.minecraft.class_1921
import net.minecraft.class_7923

object PlushifiedClient : ClientModInitializer {
    override fun onInitializeClient() {
        class_7923.field_41175.filterIsInstance<PlushieBlock>().forEach { plushieBlock ->
            BlockRenderLayerMap.INSTANCE.putBlock(plushieBlock, class_1921.method_23581())
        }

    }
}
