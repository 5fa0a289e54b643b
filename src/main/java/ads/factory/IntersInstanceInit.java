package ads.factory;

/**
 * Supplier that creates the IntersAdFactory singleton on first access.
 */
public final class IntersInstanceInit extends i.o.b.f_2 implements i.o.a.a<IntersAdFactory> {

    public static final IntersInstanceInit INSTANCE = new IntersInstanceInit();

    public IntersInstanceInit() {
        super(0);
    }

    @Override
    public final IntersAdFactory a() {
        return new IntersAdFactory();
    }
}
