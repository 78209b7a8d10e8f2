// Stand-in for Fabric Loader's class loading: the JVM's system class loader
// (-Djava.system.class.loader), which defines the game's, the mod's and the tests' classes itself
// and has Mixin weave them; every other class comes from its parent.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class ModClassLoader extends ClassLoader {
    static {
        registerAsParallelCapable();
    }

    private static boolean mixinStarted;

    public ModClassLoader(ClassLoader parent) {
        super(parent);
    }

    static byte[] readClass(String name) throws ClassNotFoundException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private static synchronized void startMixin() {
        if (!mixinStarted) {
            mixinStarted = true;
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            ModLoader.mixinConfigs().forEach(Mixins::addConfiguration);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // A mixin whose target lies outside these two prefixes is never applied, because only
        // these names pass through the transformer; Fabric Loader weaves the classes of the game
        // and of every mod.
        if (!name.startsWith("net.minecraft.") && !name.startsWith("net.pririria.")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> type = findLoadedClass(name);
            if (type == null) {
                startMixin();
                byte[] bytes = MixinService.transformer.transformClassBytes(name, name, readClass(name));
                type = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(type);
            }
            return type;
        }
    }
}
