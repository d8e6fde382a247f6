// Stand-in for Minecraft's text: a literal, or a key the mods' lang files translate.
package net.minecraft;

import java.util.*;
import net.fabricmc.loader.Loader;

public record class_2561(String text, boolean translate, List<class_124> formats) {
	public static class_2561 method_43470(String text) { return new class_2561(text, false, new ArrayList<>()); }
	public static class_2561 method_43471(String key) { return new class_2561(key, true, new ArrayList<>()); }
	public String getString() { return translate ? Loader.LANG.getOrDefault(text, text) : text; }
	public class_2561 method_27692(class_124 format) { formats.add(format); return this; }
	public class_2561 method_27695(class_124... formats) { this.formats.addAll(List.of(formats)); return this; }
}
