package repo.di;

import com.veltavik.kit.fire.FireRepositoryManager;
import com.veltavik.recipient.data.repository.FireSetupRepository;
import com.google.firebase.firestore.DocumentReference;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.mapping.AppConfigMapper;

public final class FireSetupRepositoryFactory implements Factory<FireSetupRepository> {
  private final Provider<AppConfigMapper> appConfigMapperProvider;

  private final Provider<FireRepositoryManager> repositoryManagerProvider;

  private final Provider<DocumentReference> firestoreProvider;

  /**
   * The order here differs from the other repository factories: the mapper comes first and DocumentReference
   * last. It must match the FireSetupRepository constructor.
   */
  public FireSetupRepositoryFactory(Provider<AppConfigMapper> appConfigMapperProvider,
      Provider<FireRepositoryManager> repositoryManagerProvider,
      Provider<DocumentReference> firestoreProvider) {
    this.appConfigMapperProvider = appConfigMapperProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public FireSetupRepository get() {
    // All three dependencies, including DocumentReference, are resolved on every call, and each call builds a
    // new repository.
    return newInstance(appConfigMapperProvider.get(), repositoryManagerProvider.get(), firestoreProvider.get());
  }

  public static FireSetupRepositoryFactory create(Provider<AppConfigMapper> appConfigMapperProvider,
      Provider<FireRepositoryManager> repositoryManagerProvider,
      Provider<DocumentReference> firestoreProvider) {
    return new FireSetupRepositoryFactory(appConfigMapperProvider, repositoryManagerProvider, firestoreProvider);
  }

  public static FireSetupRepository newInstance(AppConfigMapper appConfigMapper,
      FireRepositoryManager repositoryManager, DocumentReference firestore) {
    return new FireSetupRepository(appConfigMapper, repositoryManager, firestore);
  }
}
