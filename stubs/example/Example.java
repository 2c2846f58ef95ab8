// Example host: loads the mod, runs a client world tick by tick and prints the effects.
package example;

import com.quaderia.perfectwater.*;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Example {
    public static final List<Method> handlers = new ArrayList<>();

    // Registers and constructs the mod's classes if they bear the id in mods.toml.
    public static Object load() throws Exception {
        String toml = new String(Example.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        // The greedy start makes this take the last modId="..." in the file, where Forge reads
        // modId from each [[mods]] entry.
        String id = toml.replaceAll("(?s).*modId=\"(.+?)\".*", "$1");
        Mod.EventBusSubscriber bus = WaterHandler.class.getAnnotation(Mod.EventBusSubscriber.class);
        boolean subscribed = bus.modid().equals(id) && bus.bus() == Mod.EventBusSubscriber.Bus.FORGE;
        // Only WaterHandler is inspected, where Forge finds every class carrying the subscriber
        // annotation.
        for (Method handler : WaterHandler.class.getMethods()) {
            if (subscribed && handler.isAnnotationPresent(SubscribeEvent.class)) handlers.add(handler);
        }
        return PerfectWater.class.getAnnotation(Mod.class).value().equals(id) ? new PerfectWater() : null;
    }

    public static void post(Object event) throws Exception {
        // Handlers run in getMethods order, which Java leaves unspecified, where Forge orders them
        // by priority.
        for (Method handler : handlers) {
            if (handler.getParameterTypes()[0].isInstance(event)) handler.invoke(null, event);
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println("loaded " + load() + ", handlers " + handlers);
        Level level = new Level(new Random(1)::nextDouble, true);
        for (int x = -1; x <= 16; x++) {
            for (int z = -1; z <= 16; z++) {
                level.blocks.put(new BlockPos(x, 62, z), Math.min(x, z) < 0 || Math.max(x, z) > 15 ? BlockState.STONE : BlockState.WATER);
            }
        }
        LivingEntity swimmer = new LivingEntity(level, 8.5, 62.2, 8.5);
        swimmer.m_5997_(0.3, 0, 0);
        swimmer.sprinting = true;
        swimmer.f_19789_ = 4;
        Player player = new Player(level, 17.5, 63, 8.5);
        for (; level.gameTime < 6000; level.gameTime++) {
            swimmer.f_19797_++;
            post(new LivingEvent.LivingTickEvent(swimmer));
            swimmer.f_19789_ = 0; // water ends the fall
            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            post(new LivingEvent.LivingTickEvent(player));
            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        Set<String> kinds = new HashSet<>(); // type and a particle's rise or sound's volume
        level.effects.stream().filter(effect -> kinds.add(effect.get(0) + " " + effect.get(5))).forEach(System.out::println);
        System.out.println("swimmer motion after the ripple pushes: " + swimmer.m_20184_());
    }
}
