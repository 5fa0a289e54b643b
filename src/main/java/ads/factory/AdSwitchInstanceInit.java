package ads.factory;

/**
 * Supplier for the lazily created, synchronized AdSwitchConfig singleton.
 */
public final class AdSwitchInstanceInit extends i.o.b.f_2 implements i.o.a.a<AdSwitchConfig> {

    public static final AdSwitchInstanceInit INSTANCE = new AdSwitchInstanceInit();

    public AdSwitchInstanceInit() {
        super(0);
    }

    @Override
    public final AdSwitchConfig a() {
        return new AdSwitchConfig();
    }
}
