// Stand-in for BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.material.FluidState;

public record BlockState(FluidState m_60819_, boolean solid) {
    public static final BlockState AIR = new BlockState(new FluidState(null), false),
            WATER = new BlockState(new FluidState(FluidTags.f_13131_), false),
            STONE = new BlockState(new FluidState(null), true);

    public boolean m_60795_() { return this == AIR; }
    public boolean m_60804_(BlockGetter level, BlockPos pos) { return solid; }
}
