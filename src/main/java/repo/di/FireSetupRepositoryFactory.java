package repo.di;

import com.veltavik.kit.fire.FireRepositoryManager;
import com.veltavik.recipient.data.repository.FireSetupRepository;
import com.google.firebase.firestore.DocumentReference;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.mapping.AppConfigMapper;

public final class FireSetupRepositoryFactory implements Factory<FireSetupRepository> {
  private final Provider<AppConfigMapper> setupDaoProvider;

  private final Provider<FireRepositoryManager> repositoryManagerProvider;

  private final Provider<DocumentReference> firestoreProvider;

  /**
   * The order here differs from the other repository factories: the mapper comes first and DocumentReference
   * last. It must match the FireSetupRepository constructor.
   */
  public FireSetupRepositoryFactory(Provider<AppConfigMapper> setupDaoProvider,
      Provider<FireRepositoryManager> repositoryManagerProvider,
      Provider<DocumentReference> firestoreProvider) {
    this.setupDaoProvider = setupDaoProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public FireSetupRepository get() {
    // All three dependencies, including DocumentReference, are resolved on every call, and each call builds a
    // new repository.
    return newInstance(setupDaoProvider.get(), repositoryManagerProvider.get(), firestoreProvider.get());
  }

  public static FireSetupRepositoryFactory create(Provider<AppConfigMapper> setupDaoProvider,
      Provider<FireRepositoryManager> repositoryManagerProvider,
      Provider<DocumentReference> firestoreProvider) {
    return new FireSetupRepositoryFactory(setupDaoProvider, repositoryManagerProvider, firestoreProvider);
  }

  public static FireSetupRepository newInstance(AppConfigMapper setupDao,
      FireRepositoryManager repositoryManager, DocumentReference firestore) {
    return new FireSetupRepository(setupDao, repositoryManager, firestore);
  }
}
