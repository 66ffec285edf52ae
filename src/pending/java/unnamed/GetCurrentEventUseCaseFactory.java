package unnamed;

/**
 * Creates a new GetCurrentEventUseCase per get() from a SchedulerProvider and an EventRepository2.
 */
public final class GetCurrentEventUseCaseFactory implements bjg<GetCurrentEventUseCase> {
    private final LazyProvider<SchedulerProvider> dataProvider;
    private final LazyProvider<EventRepository2> repoProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public GetCurrentEventUseCaseFactory(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<EventRepository2> repoProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
    }

    public GetCurrentEventUseCase createInstance() {
        return newInstance(dataProvider, repoProvider);
    }

    /**
     * Both values are taken from their providers at this call, in constructor order.
     */
    public static GetCurrentEventUseCase newInstance(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<EventRepository2> repoProvider) {
        return new GetCurrentEventUseCase(dataProvider.get(), repoProvider.get());
    }

    public static GetCurrentEventUseCaseFactory create(LazyProvider<SchedulerProvider> dataProvider,
            LazyProvider<EventRepository2> repoProvider) {
        return new GetCurrentEventUseCaseFactory(dataProvider, repoProvider);
    }
}
