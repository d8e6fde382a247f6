// Stand-in for Fabric Loader: the system class loader; it weaves through Mixin and starts the mods.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends ClassLoader {
	public static Map<String, String> LANG = new HashMap<>();
	static List<JsonObject> MODS = new ArrayList<>();
	static IMixinTransformerFactory factory;
	static IMixinTransformer transformer;
	static boolean started;

	public Loader(ClassLoader parent) { super(parent); }

	// Classes from jars, this package and net.fabricmc.api come from the parent; the rest is woven here.
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class<?> c = findLoadedClass(name);
		if (c != null) return c;
		var url = name.matches("net.fabricmc.(api|loader)\\..*") ? null : getParent().getResource(name.replace('.', '/') + ".class");
		if (url == null || !url.getProtocol().equals("file")) return super.loadClass(name, resolve);
		try (InputStream in = url.openStream()) {
			if (transformer == null) boot();
			var b = transformer.transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, b, 0, b.length);
		} catch (Exception e) { throw new ClassNotFoundException(name, e); }
	}

	void boot() throws Exception {
		System.setProperty("mixin.service", Service.class.getName());
		MixinBootstrap.init();
		// Mods come only from fabric.mod.json resources on the classpath, whereas Fabric Loader
		// also loads jars from the mods folder.
		for (URL url : Collections.list(getParent().getResources("fabric.mod.json"))) {
			var mod = read(url.openStream());
			MODS.add(mod);
			// Missing mixins or entrypoint lists throw in this stub, whereas Fabric treats each as
			// optional.
			mod.getAsJsonArray("mixins").forEach(m -> Mixins.addConfiguration(m.getAsString()));
			// Lang files are loaded by this stub; in the game, Minecraft's resource loading reads
			// them.
			var lang = getParent().getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (lang != null) read(lang).entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
		}
		var phase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		phase.setAccessible(true);
		phase.invoke(null, MixinEnvironment.Phase.INIT);
		phase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		transformer = factory.createTransformer();
	}

	static JsonObject read(InputStream in) { return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject(); }

	// Starts the mods once: the main entrypoints, then the client ones.
	public static synchronized void start() throws Exception {
		if (started) return;
		started = true;
		// Client entrypoints always run here; Fabric runs them only in a client environment.
		for (String kind : new String[] {"main", "client"})
			for (JsonObject mod : MODS)
				for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
					// Entries must be class name strings; Fabric also accepts adapter objects.
					var entrypoint = Class.forName(name.getAsString(), true, getSystemClassLoader()).getDeclaredConstructor().newInstance();
					if (entrypoint instanceof ModInitializer main) main.onInitialize();
					else ((ClientModInitializer) entrypoint).onInitializeClient();
				}
	}

	// The Mixin service; META-INF/services names it as the property service too.
	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		record Key(String name) implements IPropertyKey {}
		final Map<IPropertyKey, Object> properties = new HashMap<>();
		public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory f) factory = f; super.offer(internal); }
		public String getName() { return "Loader"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return getSystemClassLoader().getParent().getResourceAsStream(name); }
		public URL[] getClassPath() { return new URL[0]; }
		public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
		public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, getSystemClassLoader()); }
		public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
		public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }
		public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
		public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
			var node = new ClassNode();
			try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) { new ClassReader(in).accept(node, flags); }
			return node;
		}
		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		@SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T def) { return (T) properties.getOrDefault(key, def); }
		public String getPropertyString(IPropertyKey key, String def) { return Objects.toString(properties.get(key), def); }
	}
}
