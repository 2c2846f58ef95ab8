/*
 * Calls WaterHandler's two event methods directly on the stub world and asserts on the effects
 * they record. The test instance is itself the level's random source, so float rolls return the
 * settable roll and double rolls return 0.5. swim and scan each clear the record, fire one event
 * and count the effects by kind. JUnit makes a fresh instance for each test, so the roll, time,
 * blocks and swimmer reset between tests.
 */
package com.quaderia.perfectwater;

import static java.util.stream.Collectors.*;
import static net.minecraftforge.event.TickEvent.Phase.*;
import static org.junit.Assert.*;

import example.Example;
import java.util.LinkedHashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import org.junit.Test;

// Chances above the roll pass; int rolls take the middle, so the scan samples the player's block.
public class WaterHandlerTest implements RandomSource {
    final Level level = new Level(this, true);
    final LivingEntity swimmer = new LivingEntity(level, 0.5, 0.5, 0.2);
    float roll;

    public float m_188501_() { return roll; }
    public double m_188500_() { return 0.5; }

    {
        level.gameTime = 5;
        level.blocks.put(new BlockPos(0, 0, 0), BlockState.WATER);
        level.blocks.put(new BlockPos(1, 0, 0), BlockState.STONE);
    }

    String swim(double speed) {
        level.effects.clear();
        swimmer.motion = new Vec3(speed, 0, 0);
        WaterHandler.onLivingTick(new LivingEvent.LivingTickEvent(swimmer));
        return kinds();
    }

    String scan(TickEvent.Phase phase, double x) {
        level.effects.clear();
        WaterHandler.onPlayerTick(new TickEvent.PlayerTickEvent(phase, new Player(level, x, 0.5, 0.5)));
        return kinds();
    }

    String kinds() {
        // Keys print by name in first-seen order, so splash, splash, bubble gives {splash=2,
        // bubble=1}, and the expected strings check order as well.
        return level.effects.stream().collect(groupingBy(effect -> effect.get(0), LinkedHashMap::new, counting())).toString();
    }

    @Test
    public void swimmingSplashesBubblesAndSoundsBySpeed() {
        assertEquals("{}", swim(0.05));
        roll = 0.41f;
        swim(0.21);
        // The third effect is the sound, recorded as type, x, y, z, source, volume and pitch; at
        // speed 0.21 its volume is expected to be 0.2.
        assertEquals("[entity.generic.splash, 0.5, 0.5, 0.2, PLAYERS, 0.2, 1.0]", level.effects.get(2).toString());
        // At this roll 0.2 keeps the bubble but loses the splash, which 0.21 still gave.
        assertEquals("{bubble=1}", swim(0.2));
        swimmer.f_19797_ = 5;
        assertEquals("{splash=1, bubble=1}", swim(0.21));
    }

    @Test
    public void rippleDriftsWithTimeAndTheOtherAxis() {
        swim(0);
        // Motion starts at zero, so it equals the push alone: 0.002 times sin(0.27) on x and
        // cos(0.30) on z. Here 0.25 matches game time 5 times 0.05, and by the test's name 0.02
        // and 0.05 come from the other axis, z 0.2 and x 0.5, each times 0.1.
        assertEquals(new Vec3(Math.sin(0.25 + 0.02) * 0.002, 0, Math.cos(0.25 + 0.05) * 0.002), swimmer.m_20184_());
    }

    @Test
    public void sprintingFastAddsSpray() {
        swimmer.sprinting = true;
        assertEquals("{splash=1, bubble=1, spit=1}", swim(0.16));
    }

    @Test
    public void highFallSplashes() {
        swimmer.f_19789_ = 3.5f;
        assertEquals("{cloud=10, entity.generic.splash=1}", swim(0));
        // The last cloud rises at 0.1, and the sound plays at volume 1.0 and pitch 0.8.
        assertEquals("[[cloud, 0.5, 0.5, 0.2, 0.0, 0.1, 0.0], [entity.generic.splash, 0.5, 0.5, 0.2, PLAYERS, 1.0, 0.8]]",
                level.effects.subList(9, 11).toString());
    }

    @Test
    public void nothingHappensOutOfWater() {
        level.blocks.clear();
        swimmer.sprinting = true;
        swimmer.f_19789_ = 4;
        assertEquals("{}", swim(0.3));
        // Out of water no ripple is added, so motion stays at the speed that was set.
        assertEquals(new Vec3(0.3, 0, 0), swimmer.m_20184_());
    }

    @Test
    public void ambientScanSplashesAtEdgesDripsOnShoresAndSparklesByDay() {
        // The player stands in the water block beside stone, under open sky, by day.
        assertEquals("{splash=20, instant_effect=20}", scan(END, 0.5));
        assertEquals("{dripping_water=20}", scan(END, 1.5));
        assertEquals("{}", scan(START, 0.5));
        level.gameTime = 6;
        // Game time 6 gives nothing while 5 did, so the scan runs only on some ticks.
        assertEquals("{}", scan(END, 0.5));
        level.gameTime = 15000;
        // 15000 lies past 12000 in the stub's 24000-tick day, so only the sparkle stops.
        assertEquals("{splash=20}", scan(END, 0.5));
        level.gameTime = 5;
        level.blocks.put(new BlockPos(0, 3, 0), BlockState.STONE);
        level.blocks.put(new BlockPos(3, 0, 0), BlockState.STONE);
        // Stone at y 3 now covers the water from the sky.
        assertEquals("{splash=20}", scan(END, 0.5));
        assertEquals("{}", scan(END, 3.5));
        level.f_46443_ = false;
        assertEquals("{}", scan(END, 0.5));
    }

    @Test
    public void loaderConstructsTheModAndRegistersItsHandlersUnderOneId() throws Exception {
        assertTrue(Example.load() instanceof PerfectWater);
        assertEquals(2, Example.handlers.size());
    }
}
