/*
 * Mod entry point: when the mod initializes, it only asks JsonFileGenerator to generate its
 * example files, and it exposes MOD_ID and a LOGGER named after it as public constants.
 */
package net.pririria.backslot_json_gen;

import net.fabricmc.api.ModInitializer;
import net.pririria.backslot_json_gen.util.JsonFileGenerator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BackslotModJsonGenerator implements ModInitializer {

	public static final String MOD_ID = "backslot_json_gen";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		JsonFileGenerator.generateExampleFiles();
	}
}
