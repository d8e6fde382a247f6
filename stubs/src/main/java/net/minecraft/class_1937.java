// Stand-in for Minecraft's world: it keeps its entities, sounds and explosions.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public boolean field_9236;
	public Rand field_9229 = new Rand();
	public List<class_1297> entities = new ArrayList<>();
	public List<Sound> sounds = new ArrayList<>();
	public List<Explosion> explosions = new ArrayList<>();
	public class_1937(boolean client) { field_9236 = client; }
	/**
	 * Only appends; Minecraft's spawning can refuse an entity and reports whether it did.
	 */
	public void method_8649(class_1297 entity) { entities.add(entity); }
	public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) { sounds.add(new Sound(player, x, y, z, sound, category, volume, pitch)); }
	public Damages method_48963() { return new Damages(); }
	/**
	 * Only records the explosion; in Minecraft it also damages entities and can break blocks.
	 */
	public void method_46407(class_1297 entity, Damage damage, Object behaviour, class_243 pos, float power, boolean fire, class_7867 type) { explosions.add(new Explosion(entity, damage, behaviour, pos, power, fire, type)); }

	public void tickAll() {
		while (!entities.isEmpty()) {
			List.copyOf(entities).forEach(class_1297::tick);
			entities.removeIf(e -> e.removed);
		}
	}

	public static class Rand extends Random { public int method_43048(int bound) { return nextInt(bound); } }
	public static class Damages { public Damage method_48819(class_1297 source, class_1309 attacker) { return new Damage(source, attacker); } }
	public record Damage(class_1297 source, class_1309 attacker) {}
	public record Sound(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {}
	public record Explosion(class_1297 entity, Damage damage, Object behaviour, class_243 pos, float power, boolean fire, class_7867 type) {}
	public enum class_7867 { field_40891 }
}
