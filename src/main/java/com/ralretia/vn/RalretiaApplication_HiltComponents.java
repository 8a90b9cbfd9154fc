package com.ralretia.vn;

import com.ralretia.vn.di.DataModule;
import com.ralretia.vn.di.MappersModule;
import com.ralretia.vn.di.NetworkModule;
import com.ralretia.vn.di.RepositoriesModule;
import com.ralretia.vn.di.UseCasesModule;
import com.ralretia.vn.ui.MainActivity_GeneratedInjector;
import com.ralretia.vn.ui.brokenscreen.BrokenScreenViewModel_HiltModules;
import com.ralretia.vn.ui.brokenscreen.addbroken.AddBrokenViewModel_HiltModules;
import com.ralretia.vn.ui.brokenscreen.adsreward.AdsViewModel_HiltModules;
import com.ralretia.vn.ui.favorite.FavoriteFragment_GeneratedInjector;
import com.ralretia.vn.ui.favorite.FavoriteModel_HiltModules;
import com.ralretia.vn.ui.hairclipper.HairClipperViewModel_HiltModules;
import com.ralretia.vn.ui.home.HomeFragment_GeneratedInjector;
import com.ralretia.vn.ui.home.HomeViewModel_HiltModules;
import com.ralretia.vn.ui.intro.IntroViewModel_HiltModules;
import com.ralretia.vn.ui.language.LanguageFragment_GeneratedInjector;
import com.ralretia.vn.ui.language.LanguageViewModel_HiltModules;
import com.ralretia.vn.ui.play_sound_prank.PlaySoundPrankFragment_GeneratedInjector;
import com.ralretia.vn.ui.play_sound_prank.PlaySoundPrankViewModel_HiltModules;
import com.ralretia.vn.ui.play_sound_prank.download_status.DownloadStatusViewModel_HiltModules;
import com.ralretia.vn.ui.policy.PolicyFragment_GeneratedInjector;
import com.ralretia.vn.ui.policy.PolicyViewModel_HiltModules;
import com.ralretia.vn.ui.setting.SettingFragment_GeneratedInjector;
import com.ralretia.vn.ui.setting.SettingViewModel_HiltModules;
import com.ralretia.vn.ui.sound_prank.SoundPrankFragment_GeneratedInjector;
import com.ralretia.vn.ui.sound_prank.SoundPrankViewModel_HiltModules;
import com.ralretia.vn.ui.splash.SplashFragment_GeneratedInjector;
import com.ralretia.vn.ui.splash.SplashViewModel_HiltModules;
import com.ralretia.vn.ui.taserprank.TaserPrankViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class RalretiaApplication_HiltComponents {
  /**
   * Never instantiated; only the nested types are used.
   */
  private RalretiaApplication_HiltComponents() {
  }

  /**
   * Declares no modules of its own and only sees bindings inherited from FragmentC and above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Only the eight fragments whose injector interfaces are listed can receive field injection, so
   * a newly injected fragment must be added here. Including ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC a child of this component.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FavoriteFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      PlaySoundPrankFragment_GeneratedInjector,
      PolicyFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SoundPrankFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A fresh ViewModelC is built for each view model instance, so bindings scoped to it are not
   * shared between view models.
   */
  @Subcomponent(
      modules = {
          AddBrokenViewModel_HiltModules.BindsModule.class,
          AdsViewModel_HiltModules.BindsModule.class,
          BrokenScreenViewModel_HiltModules.BindsModule.class,
          DownloadStatusViewModel_HiltModules.BindsModule.class,
          FavoriteModel_HiltModules.BindsModule.class,
          HairClipperViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IntroViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          PlaySoundPrankViewModel_HiltModules.BindsModule.class,
          PolicyViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SoundPrankViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TaserPrankViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Declares no modules of its own and only sees bindings inherited from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, with FragmentC and ViewC installed beneath it. MainActivity is the
   * only activity with an injector.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each view model appears here through its KeyModule and in ViewModelC through its BindsModule.
   * Both lists name the same fifteen view models, so a new view model needs an entry in each.
   */
  @Subcomponent(
      modules = {
          AddBrokenViewModel_HiltModules.KeyModule.class,
          AdsViewModel_HiltModules.KeyModule.class,
          BrokenScreenViewModel_HiltModules.KeyModule.class,
          DownloadStatusViewModel_HiltModules.KeyModule.class,
          FavoriteModel_HiltModules.KeyModule.class,
          HairClipperViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IntroViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          PlaySoundPrankViewModel_HiltModules.KeyModule.class,
          PolicyViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SoundPrankViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TaserPrankViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * No service injector is listed, so no service gets field injection from this component.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DataModule.class,
          MappersModule.class,
          NetworkModule.class,
          RepositoriesModule.class,
          UseCasesModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements RalretiaApplication_GeneratedInjector,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }

  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
