package repo.di;

import com.veltavik.kit.fire.FireRepositoryManager;
import com.veltavik.recipient.data.repository.FireRecipientRepository;
import com.google.firebase.firestore.DocumentReference;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.mapping.RecipientMapper;

public final class FireRecipientRepositoryFactory implements Factory<FireRecipientRepository> {
  private final Provider<DocumentReference> firestoreProvider;

  private final Provider<FireRepositoryManager> repositoryManagerProvider;

  private final Provider<RecipientMapper> recipientMapperProvider;

  public FireRecipientRepositoryFactory(Provider<DocumentReference> firestoreProvider,
      Provider<FireRepositoryManager> repositoryManagerProvider,
      Provider<RecipientMapper> recipientMapperProvider) {
    this.firestoreProvider = firestoreProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.recipientMapperProvider = recipientMapperProvider;
  }

  @Override
  public FireRecipientRepository get() {
    // The DocumentReference provider is passed through unresolved, so the repository decides when to obtain it.
    // Only the manager and mapper are resolved here.
    return newInstance(firestoreProvider, repositoryManagerProvider.get(), recipientMapperProvider.get());
  }

  public static FireRecipientRepositoryFactory create(Provider<DocumentReference> firestoreProvider,
      Provider<FireRepositoryManager> repositoryManagerProvider,
      Provider<RecipientMapper> recipientMapperProvider) {
    return new FireRecipientRepositoryFactory(firestoreProvider, repositoryManagerProvider, recipientMapperProvider);
  }

  /**
   * Takes a Provider rather than an DocumentReference, unlike FireSetupRepositoryFactory, so callers of
   * newInstance must pass the provider itself.
   */
  public static FireRecipientRepository newInstance(Provider<DocumentReference> firestore,
      FireRepositoryManager repositoryManager, RecipientMapper recipientMapper) {
    return new FireRecipientRepository(firestore, repositoryManager, recipientMapper);
  }
}
