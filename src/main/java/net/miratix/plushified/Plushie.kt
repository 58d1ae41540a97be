/*
 * Holds one plushie's texture name, optional sound id and optional description text.
 */
package net.miratix.plushified

import net.minecraft.class_3417

data class Plushie(var texture: String = "cup_plushie", var soundEvent: String? = class_3417.field_37331.method_14833().toString(), var descriptionText: String? = null) {

}
