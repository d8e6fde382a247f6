// Stand-in for Minecraft's item stack.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public class class_1799 {
	public class_1792 item;
	public int count;
	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
	public boolean method_31574(class_1792 item) { return this.item == item; }
	public void method_7934(int amount) { count -= amount; }
	/**
	 * Only name, item and listener lines; Minecraft's tooltip has more.
	 */
	public List<class_2561> tooltip(class_1836 type) {
		var lines = new ArrayList<class_2561>();
		lines.add(class_2561.method_43471("item." + item.key.id().toString().replace(':', '.')));
		item.method_67187(this, null, null, lines::add, type);
		ItemTooltipCallback.EVENT.forEach(l -> l.getTooltip(this, null, type, lines));
		return lines;
	}
}
