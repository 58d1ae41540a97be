/*
 * Data-generation entrypoint with an empty body, so a data-generation run produces nothing from
 * it.
 */
package net.miratix.plushified

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator

object PlushifiedDataGenerator : DataGeneratorEntrypoint {
	override fun onInitializeDataGenerator(fabricDataGenerator: FabricDataGenerator) {
	}
}
