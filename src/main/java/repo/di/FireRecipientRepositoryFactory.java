package repo.di;

import com.veltavik.kit.fire.FireRepositoryManager;
import com.veltavik.recipient.data.repository.FireRecipientRepository;
import com.google.firebase.firestore.m_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.mapping.RecipientDao;

public final class FireRecipientRepositoryFactory implements Factory<FireRecipientRepository> {
  private final Provider<m_2> firestoreProvider;

  private final Provider<FireRepositoryManager> repositoryManagerProvider;

  private final Provider<RecipientDao> recipientDaoProvider;

  public FireRecipientRepositoryFactory(Provider<m_2> firestoreProvider,
      Provider<FireRepositoryManager> repositoryManagerProvider,
      Provider<RecipientDao> recipientDaoProvider) {
    this.firestoreProvider = firestoreProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.recipientDaoProvider = recipientDaoProvider;
  }

  @Override
  public FireRecipientRepository get() {
    // The m_2 provider is passed through unresolved, so the repository decides when to obtain it.
    // Only the manager and DAO are resolved here.
    return newInstance(firestoreProvider, repositoryManagerProvider.get(), recipientDaoProvider.get());
  }

  public static FireRecipientRepositoryFactory create(Provider<m_2> firestoreProvider,
      Provider<FireRepositoryManager> repositoryManagerProvider,
      Provider<RecipientDao> recipientDaoProvider) {
    return new FireRecipientRepositoryFactory(firestoreProvider, repositoryManagerProvider, recipientDaoProvider);
  }

  /**
   * Takes a Provider rather than an m_2, unlike FireSetupRepositoryFactory, so callers of
   * newInstance must pass the provider itself.
   */
  public static FireRecipientRepository newInstance(Provider<m_2> firestore,
      FireRepositoryManager repositoryManager, RecipientDao recipientDao) {
    return new FireRecipientRepository(firestore, repositoryManager, recipientDao);
  }
}
