// Stand-in for LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    public int f_19797_;
    public float f_19789_;
    public Vec3 motion = new Vec3(0, 0, 0);
    public boolean sprinting;
    final Level level;
    /**
     * Position never changes here; motion is only stored, whereas game entities move by it each
     * tick.
     */
    final double x, y, z;

    public LivingEntity(Level level, double x, double y, double z) { this.level = level; this.x = x; this.y = y; this.z = z; }
    public Level m_9236_() { return level; }

    public boolean m_20069_() {
        return level.m_8055_(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)))
                .m_60819_().m_205070_(FluidTags.f_13131_);
    }

    public Vec3 m_20184_() { return motion; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_20192_() { return 1.62f; }
    public void m_5997_(double dx, double dy, double dz) { motion = new Vec3(motion.x() + dx, motion.y() + dy, motion.z() + dz); }
    public boolean m_20142_() { return sprinting; }
}
