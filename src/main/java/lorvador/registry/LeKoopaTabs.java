/*
 * Registers one creative-mode tab for the mod when the mod-bus RegisterEvent fires. The tab is
 * built into a static field, and the registry gets a supplier that returns that field. Its
 * contents are the items listed under key "n" in LorvaDor.RH.creativeTabItemLists, followed by
 * three spawn eggs. The tab is ordered after the "luckytntmod:other" tab.
 */
package lorvador.registry;

import lorvador.LorvaDor;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LeKoopaTabs {

    public static CreativeModeTab LEKOOPA_TAB;

    /**
     * RegisterEvent fires once per registry, so the builder runs on every firing, but
     * event.register only acts when the event is for the creative-tab registry key.
     */
    @SubscribeEvent
    public static void registerTabs(final RegisterEvent event){
        LEKOOPA_TAB = CreativeModeTab.builder()
                .m_257941_(Component.m_237115_("item_group.lorvador.lekoopa_tab"))
                .m_257737_(() -> new ItemStack(LeKoopaBlockRegistry.ANNOYING_TNT.get()))
                .m_257501_((params, output) -> {
                    // The lookup runs when the tab's contents are generated, not at registration,
                    // so the items come in the list's order as it stands at that time.
                    for(RegistryObject<? extends Item> o : LorvaDor.RH.creativeTabItemLists.get("n")){
                        output.m_246326_(o.get());
                    }
                    // The spawn eggs are added after the listed items, so they always close the
                    // tab.
                    output.m_246326_(LeKoopaItemRegistry.LEKOOPA_SPAWN_EGG.get());
                    output.m_246326_(LeKoopaItemRegistry.EVIL_LEKOOPA_SPAWN_EGG.get());
                    output.m_246326_(LeKoopaItemRegistry.LEKOOPA_GOLEM_SPAWN_EGG.get());
                })
                .withTabsBefore(new ResourceLocation("luckytntmod", "other"))
                .m_257652_();
        event.register(Registries.f_279569_,new ResourceLocation("lorvador", "lekoopa"),() -> LEKOOPA_TAB);
    }
}
