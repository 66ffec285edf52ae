package unnamed;

/**
 * Same dependency types as GetCurrentEventUseCaseFactory, but yields GetEventUseCase; a new one is
 * built on every get().
 */
public final class GetEventUseCaseFactory implements bjg<GetEventUseCase> {
    private final LazyProvider<SchedulerProvider> dataProvider;
    private final LazyProvider<EventRepository2> repoProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public GetEventUseCaseFactory(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<EventRepository2> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public GetEventUseCase createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * Providers are read only here; the constructor just keeps references.
     */
    public static GetEventUseCase newInstance(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<EventRepository2> repoProvider) {
        return new GetEventUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetEventUseCaseFactory create(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<EventRepository2> repoProvider) {
        return new GetEventUseCaseFactory(dataProvider, repoProvider);
    }
}
