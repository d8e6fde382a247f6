// Stand-in for Fabric API's creative tab events.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public class ItemGroupEvents {
	static Map<class_5321<?>, Event<Consumer<Entries>>> EVENTS = new HashMap<>();
	/**
	 * Listeners are plain Consumers, not Fabric's ModifyEntries.
	 */
	public static Event<Consumer<Entries>> modifyEntriesEvent(class_5321<?> tab) { return EVENTS.computeIfAbsent(tab, t -> new Event<>()); }
	public static class Entries extends ArrayList<class_1792> {
		public void method_45421(class_1792 item) { add(item); }
	}
}
