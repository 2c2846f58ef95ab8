// Stand-in for Level: blocks in a map; effects are recorded, not drawn or played.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    public final RandomSource f_46441_;
    public boolean f_46443_;
    public long gameTime;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<List<Object>> effects = new ArrayList<>();

    public Level(RandomSource random, boolean clientSide) { f_46441_ = random; f_46443_ = clientSide; }
    public long m_46467_() { return gameTime; }
    public boolean m_46461_() { return gameTime % 24000 < 12000; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }

    /**
     * Any non-air block above, water too, hides the sky; Minecraft judges by full sky light.
     */
    public boolean m_45527_(BlockPos pos) {
        for (int y = pos.y(); y < 320; y++) {
            if (!m_8055_(new BlockPos(pos.x(), y, pos.z())).m_60795_()) return false;
        }
        return true;
    }

    public void m_7106_(ParticleOptions type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        effects.add(List.of(type, x, y, z, xSpeed, ySpeed, zSpeed));
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        effects.add(List.of(sound, x, y, z, source, volume, pitch));
    }
}
