package com.ralretia.vn.data.repositories;

import com.ralretia.vn.data.database.db.AppDatabase;
import com.ralretia.vn.data.mapper.CateSoundPrankMapper;
import com.ralretia.vn.data.mapper.SoundPrankDBMapper;
import com.ralretia.vn.data.service.api.SoundPrankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SoundPrankRepositoryImpl from four providers. Each get() asks every provider again, so
 * this class caches nothing; any reuse comes from the providers.
 */
public final class SoundPrankRepositoryImpl_Factory implements Factory<SoundPrankRepositoryImpl> {
  private final Provider<SoundPrankApi> apiRemoteProvider;

  private final Provider<AppDatabase> appDbProvider;

  private final Provider<CateSoundPrankMapper> cateSoundPrankMapperProvider;

  private final Provider<SoundPrankDBMapper> soundPrankDbMapperProvider;

  public SoundPrankRepositoryImpl_Factory(Provider<SoundPrankApi> apiRemoteProvider,
      Provider<AppDatabase> appDbProvider,
      Provider<CateSoundPrankMapper> cateSoundPrankMapperProvider,
      Provider<SoundPrankDBMapper> soundPrankDbMapperProvider) {
    this.apiRemoteProvider = apiRemoteProvider;
    this.appDbProvider = appDbProvider;
    this.cateSoundPrankMapperProvider = cateSoundPrankMapperProvider;
    this.soundPrankDbMapperProvider = soundPrankDbMapperProvider;
  }

  @Override
  public SoundPrankRepositoryImpl get() {
    // Provider order must match the repository constructor: API, database, category mapper, DB
    // mapper.
    return newInstance(apiRemoteProvider.get(), appDbProvider.get(), cateSoundPrankMapperProvider.get(), soundPrankDbMapperProvider.get());
  }

  public static SoundPrankRepositoryImpl_Factory create(Provider<SoundPrankApi> apiRemoteProvider,
      Provider<AppDatabase> appDbProvider,
      Provider<CateSoundPrankMapper> cateSoundPrankMapperProvider,
      Provider<SoundPrankDBMapper> soundPrankDbMapperProvider) {
    return new SoundPrankRepositoryImpl_Factory(apiRemoteProvider, appDbProvider, cateSoundPrankMapperProvider, soundPrankDbMapperProvider);
  }

  /**
   * Builds the repository directly from ready instances, without going through any provider.
   */
  public static SoundPrankRepositoryImpl newInstance(SoundPrankApi apiRemote, AppDatabase appDb,
      CateSoundPrankMapper cateSoundPrankMapper, SoundPrankDBMapper soundPrankDbMapper) {
    return new SoundPrankRepositoryImpl(apiRemote, appDb, cateSoundPrankMapper, soundPrankDbMapper);
  }
}
