/*
 * Registers the mod's single item when the mod starts and adds it to a creative inventory tab. The
 * registered instance is kept in a static field that the client tooltip hook and the tab lambda
 * both compare stacks against. onInitialize builds an identifier and registry key and passes them,
 * with a settings object, through registerItem. It then subscribes to the tab-entries event, whose
 * lambda reads the static field, so the field has to be assigned before that event fires.
 */
package aldelix;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import aldelix.item.NukecoinNovaItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NukecoinNova implements ModInitializer {
	public static final String MOD_ID = "nukecoin-nova-dnh226g4";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Null until onInitialize assigns it; anything reading it earlier sees null.
	 */
	public static class_1792 NukecoinNova_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Nukecoin Nova Mod!");
		
		// Регистрация кастомного предмета с правильными ID
		class_2960 itemId = class_2960.method_60655(MOD_ID, "aldelix");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		
		NukecoinNova_ITEM = registerItem(
			itemKey,
			(settings) -> new NukecoinNovaItem(settings),
			new class_1792.class_1793().method_63686(itemKey).method_7889(16)
		);
		
		// Добавляем предмет в креативную вкладку
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
			.register((entries) -> {
				entries.method_45421(NukecoinNova_ITEM);
			});
		
		LOGGER.info("Nukecoin Nova item registered successfully!");
	}

	/**
	 * Регистрация предмета
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// The key is applied to the settings here as well, so a caller that passes settings
		// without the key still gets it set.
		class_1792.class_1793 idSettings = settings.method_63686(key);
		// The factory receives the keyed settings, and its result is registered under that same
		// key and returned typed as T.
		return class_2378.method_39197(class_7923.field_41178, key, factory.apply(idSettings));
	}
}
