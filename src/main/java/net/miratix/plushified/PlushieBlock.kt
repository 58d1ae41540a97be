/*
 * Defines a block whose states carry FACING, whose two shape methods both return the same SHAPE
 * box, and which drops one stack of its own item. When used, it plays its optional class_3414 at
 * the position before deferring to the superclass, and when given description text it adds that as
 * an extra styled line in method_9568. The sound and the text are fixed per instance by the
 * constructor, and FACING is shared by every instance through the companion object.
 */
package net.miratix.plushified

import net.minecraft.class_10
import net.minecraft.class_124
import net.minecraft.class_1269
import net.minecraft.class_1304
import net.minecraft.class_1657
import net.minecraft.class_1750
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1836
import net.minecraft.class_1922
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2415
import net.minecraft.class_2470
import net.minecraft.class_2561
import net.minecraft.class_265
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_2753
import net.minecraft.class_3414
import net.minecraft.class_3419
import net.minecraft.class_3726
import net.minecraft.class_3965
import net.minecraft.class_4970
import net.minecraft.class_5151
import net.minecraft.class_5250
import net.minecraft.class_5819
import net.minecraft.class_8567

class PlushieBlock(settings: class_4970.class_2251?, private val soundEvent: class_3414?, val descriptionText: String?) : class_2248(
    settings
), class_5151 {

    init {
        // method_9605 starts from this default state and replaces FACING, so
        // class_2350.field_11043 is only the value before any placement logic runs.
        method_9590(method_9564().method_11657(
            FACING,
            class_2350.field_11043
        ))
    }

    /**
     * Built per instance from corners (2,0,2) and (14,15,14), giving a 12 by 15 by 12 box whose
     * first and third ranges are symmetric about 8.
     */
    val SHAPE: class_265 = class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 15.0, 14.0)

    override fun method_9515(builder: class_2689.class_2690<class_2248?, class_2680?>?) {
        // Adds FACING to the builder; init, method_9598, method_9569 and method_9605 all read or
        // set it.
        builder?.method_11667(FACING)
    }

    override fun method_9568(
        stack: class_1799?,
        context: class_1792.class_9635?,
        tooltip: MutableList<class_2561?>?,
        options: class_1836?
    ) {
        // descriptionText is passed unchanged to method_43471, and the styled line is appended
        // before whatever the superclass call adds, so it comes first in the list.
        if (descriptionText !== null && tooltip != null) {
            val text: class_5250 = class_2561.method_43471(descriptionText)
            text.method_27692(class_124.field_1080)
            tooltip.add(text)
        }

        super.method_9568(stack, context, tooltip, options)
    }

    /**
     * Both shape overrides ignore state and return the same SHAPE, so a change of FACING never
     * changes the box.
     */
    override fun method_9549(
        state: class_2680?,
        world: class_1922?,
        pos: class_2338?,
        context: class_3726?
    ): class_265 {
        return SHAPE
    }

    override fun method_9530(
        state: class_2680?,
        world: class_1922?,
        pos: class_2338?,
        context: class_3726?
    ): class_265 {
        return SHAPE
    }

    override fun method_7685(): class_1304 {
        return class_1304.field_6169
    }

    /**
     * Only FACING changes: rotation.method_10503 maps its current value to the new one.
     */
    override fun method_9598(state: class_2680, rotation: class_2470): class_2680? {
        return state.method_11657(
            FACING,
            rotation.method_10503(state.method_11654(FACING))
        )
    }

    override fun method_9569(state: class_2680, mirror: class_2415): class_2680 {
        // Mirroring goes through the state's own method_26186 with a value that
        // mirror.method_10345 computes from the current FACING, instead of setting FACING
        // directly.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)))
    }

    override fun method_9605(ctx: class_1750): class_2680? {
        // FACING is set to ctx.method_8042() passed through method_10153, not to the context value
        // itself.
        return method_9564().method_11657(
            FACING,
            ctx.method_8042().method_10153()
        )
    }

    override fun method_9516(state: class_2680?, type: class_10?): Boolean {
        // Returns false for every state and class_10 argument.
        return false
    }

    override fun method_55766(
        state: class_2680?,
        world: class_1937,
        pos: class_2338?,
        player: class_1657?,
        hit: class_3965?
    ): class_1269 {
       if (soundEvent !== null) {
           // The two float arguments each use a fresh class_5819.method_43050(); if method_43057
           // returns a value in [0,1), they fall in [0.25,0.5) and [0.75,1.25), e.g. 0.5 gives
           // 0.375 and 1.0.
           world.method_8396(
               null,
               pos,
               soundEvent,
               class_3419.field_15245,
               (class_5819.method_43050().method_43057() * 0.25f + 0.25f),
               (class_5819.method_43050().method_43057() * 0.5f + 0.75f))
        }
        // The superclass result is returned whether or not a sound played, so the sound never
        // changes the interaction result.
        return super.method_55766(state, world, pos, player, hit)
    }

    override fun method_9560(state: class_2680?, builder: class_8567.class_8568?): MutableList<class_1799> {
        // Ignores state and builder and always yields exactly one stack of the method_8389() item.
        return mutableListOf(class_1799(method_8389()))
    }

    companion object {
        /**
         * One property object shared by every PlushieBlock, so all of them register and read the
         * same FACING.
         */
        val FACING: class_2753 = class_2741.field_12481
    }
}
