package unnamed;

// The module that gives ContextProvider the application context.
public final class ContextModule {
    public final android.content.Context context;

    public ContextModule(android.content.Context context) {
        this.context = context;
    }
}
