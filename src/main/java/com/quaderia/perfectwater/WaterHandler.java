/*
 * Adds water effects through two static Forge event handlers that share no state and draw every
 * random value from the level's f_46441_ source. The living-tick handler acts only when the entity
 * passes m_20069_: it emits particles and sounds scaled by the velocity's m_82553_ value, nudges
 * the entity by a small wave offset and reacts to f_19789_. The player-tick handler runs at the
 * end phase when f_46443_ is set, only when m_46467_ is a multiple of 5, and samples twenty random
 * block positions around the player, spawning particles by chance where the water fluid tag
 * matches.
 */
package com.quaderia.perfectwater;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "perfectwater", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WaterHandler {

    /**
     * Runs for each living entity on each tick. The fall branch is checked on every tick in which
     * f_19789_ exceeds 3.0, so it repeats as long as that value stays above the limit.
     */
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        Level level = entity.m_9236_();

        if (entity.m_20069_()) {
            Vec3 velocity = entity.m_20184_();
            double speed = velocity.m_82553_();

            // Splashes when moving
            if (speed > 0.05) {
                // The chance grows with speed: at speed 0.1 the draw must fall below 0.2, and from
                // speed 0.5 up the threshold is 1.0 or more.
                if (level.f_46441_.m_188501_() < speed * 2.0) {
                    level.m_7106_(ParticleTypes.f_123769_,
                            entity.m_20185_() + (level.f_46441_.m_188500_() - 0.5),
                            entity.m_20186_() + level.f_46441_.m_188500_() * entity.m_20192_(),
                            entity.m_20189_() + (level.f_46441_.m_188500_() - 0.5),
                            0, 0, 0);
                }
                
                // Bubble trails when moving fast
                if (speed > 0.15) {
                    level.m_7106_(ParticleTypes.f_123795_,
                            entity.m_20185_() + (level.f_46441_.m_188500_() - 0.5),
                            entity.m_20186_() + level.f_46441_.m_188500_() * entity.m_20192_(),
                            entity.m_20189_() + (level.f_46441_.m_188500_() - 0.5),
                            0, 0, 0);
                }

                // Water sound every 10 ticks when moving fast
                if (speed > 0.2 && entity.f_19797_ % 10 == 0) {
                    // Pitch is 1.0 plus the difference of two draws times 0.2, so draws of 0.7 and
                    // 0.2 give a pitch of 1.1.
                    level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                            SoundEvents.f_11917_, SoundSource.PLAYERS, 0.2f, 1.0f + (level.f_46441_.m_188501_() - level.f_46441_.m_188501_()) * 0.2f);
                }
            }

            // Ripple effect: pushes the entity slightly along a sine wave
            double time = level.m_46467_();
            // The X offset depends on Z and the Z offset on X, both with amplitude 0.002 and a
            // time period of about 126 units of m_46467_. At time 0 with x 0 and z 0, rippleX is 0
            // and rippleZ is 0.002.
            double rippleX = Math.sin(time * 0.05 + entity.m_20189_() * 0.1) * 0.002;
            double rippleZ = Math.cos(time * 0.05 + entity.m_20185_() * 0.1) * 0.002;
            entity.m_5997_(rippleX, 0, rippleZ);

            // Extra particles when sprinting fast in water
            if (entity.m_20142_() && speed > 0.15) {
                level.m_7106_(ParticleTypes.f_123764_,
                        entity.m_20185_() + (level.f_46441_.m_188500_() - 0.5),
                        entity.m_20186_() + level.f_46441_.m_188500_() * entity.m_20192_(),
                        entity.m_20189_() + (level.f_46441_.m_188500_() - 0.5),
                        0, 0, 0);
            }

            // High splash after high falls
            if (entity.f_19789_ > 3.0f) {
                // Each of the ten particles starts at the entity's m_20186_ height with an upward
                // component of 0.1.
                for (int i = 0; i < 10; i++) {
                    level.m_7106_(ParticleTypes.f_123796_,
                            entity.m_20185_() + (level.f_46441_.m_188500_() - 0.5),
                            entity.m_20186_(),
                            entity.m_20189_() + (level.f_46441_.m_188500_() - 0.5),
                            0, 0.1, 0);
                }
                level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                        SoundEvents.f_11917_, SoundSource.PLAYERS, 1.0f, 0.8f);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Client side only, once at the end of each player tick.
        if (event.phase != TickEvent.Phase.END || !event.player.m_9236_().f_46443_) return;
        
        Player player = event.player;
        Level level = player.m_9236_();
        
        if (level.m_46467_() % 5 != 0) return;

        int range = 10;
        // Casting to int truncates toward zero, so a coordinate of -3.7 becomes -3, not -4.
        int pX = (int) player.m_20185_();
        int pY = (int) player.m_20186_();
        int pZ = (int) player.m_20189_();

        for (int i = 0; i < 20; i++) {
            // The offset is the draw minus 10, so a draw of 3 puts x seven blocks below pX.
            int x = pX + level.f_46441_.m_188503_(range * 2) - range;
            // Y uses half the horizontal spread: the draw minus 5.
            int y = pY + level.f_46441_.m_188503_(range) - range / 2;
            int z = pZ + level.f_46441_.m_188503_(range * 2) - range;
            BlockPos pos = new BlockPos(x, y, z);

            BlockState state = level.m_8055_(pos);

            // Splashes where surface water meets a solid side block
            if (state.m_60819_().m_205070_(FluidTags.f_13131_) && level.m_8055_(pos.m_7494_()).m_60795_()) {
                // Each horizontal side that passes m_60804_ rolls its own 10% chance, so one block
                // can emit up to four particles in a pass.
                for (Direction dir : Direction.Plane.HORIZONTAL) {
                    if (level.m_8055_(pos.m_121945_(dir)).m_60804_(level, pos.m_121945_(dir))) {
                        if (level.f_46441_.m_188501_() < 0.1f) {
                            // The particle sits at the block centre shifted 0.6 along the side's
                            // step values.
                            level.m_7106_(ParticleTypes.f_123769_,
                                    pos.m_123341_() + 0.5 + dir.m_122429_() * 0.6,
                                    pos.m_123342_() + 0.8,
                                    pos.m_123343_() + 0.5 + dir.m_122431_() * 0.6,
                                    0, 0.05, 0);
                        }
                    }
                }
            }

            // Wet shorelines
            // Check if a solid block is near water
            if (state.m_60804_(level, pos)) {
                boolean isNearWater = false;
                // Stops at the first neighbour whose fluid has the water tag; one match is enough.
                for (Direction dir : Direction.values()) {
                    if (level.m_8055_(pos.m_121945_(dir)).m_60819_().m_205070_(FluidTags.f_13131_)) {
                        isNearWater = true;
                        break;
                    }
                }
                // The 5% roll happens only after a water neighbour is found.
                if (isNearWater && level.f_46441_.m_188501_() < 0.05f) {
                    level.m_7106_(ParticleTypes.f_123803_, 
                            pos.m_123341_() + level.f_46441_.m_188500_(), 
                            pos.m_123342_() + level.f_46441_.m_188500_(), 
                            pos.m_123343_() + level.f_46441_.m_188500_(), 0, 0, 0);
                }
            }

            // Daytime particles on water open to the sky
            if (state.m_60819_().m_205070_(FluidTags.f_13131_) && level.m_46461_() && level.m_45527_(pos.m_7494_())
                    && level.m_8055_(pos.m_7494_()).m_60795_()) {
                // With a 0.5% chance per sampled block, this branch fires far less often than the
                // shoreline and side-splash ones.
                if (level.f_46441_.m_188501_() < 0.005f) {
                    level.m_7106_(ParticleTypes.f_123751_,
                            pos.m_123341_() + level.f_46441_.m_188500_(), 
                            pos.m_123342_() + 0.9, 
                            pos.m_123343_() + level.f_46441_.m_188500_(), 0, 0, 0);
                }
            }
        }
    }
}
