/*
 * Empty mod entry class; the loader constructs it when its id matches mods.toml.
 */
package com.quaderia.perfectwater;

import net.minecraftforge.fml.common.Mod;

@Mod("perfectwater")
public class PerfectWater {
}
