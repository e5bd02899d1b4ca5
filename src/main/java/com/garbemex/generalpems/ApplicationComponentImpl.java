/*
 * Builds the maintenance app's object graph, one level at a time. The application level lazily
 * creates a single MaintenanceApi and twenty-one repository and fetcher objects on top of it, each
 * cached after first use. It hands out nested components for retained activity state, activities,
 * fragments and ViewModels. Each nested level keeps references to its parent levels and reads
 * their providers, so every ViewModel built here receives the same application-wide repository
 * instances. Creation starts at builder(), which needs an ApplicationContextModule. From there
 * retainedComponentBuilder() leads to activity and fragment builders, and the activity component
 * gives Hilt a ViewModel factory whose per-SavedStateHandle component maps class-name keys to
 * providers that build a new ViewModel on each request.
 */
package com.garbemex.generalpems;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.device.DeviceActivity;
import com.garbemex.generalpems.maintenance.device.DeviceListViewModel;
import com.garbemex.generalpems.maintenance.device.DeviceViewModel;
import com.garbemex.generalpems.maintenance.device.detail.DeviceDetailActivity;
import com.garbemex.generalpems.maintenance.device.detail.DeviceDetailViewModel;
import com.garbemex.generalpems.maintenance.device.filter.DeviceFilterActivity;
import com.garbemex.generalpems.maintenance.device.filter.DeviceFilterViewModel;
import com.garbemex.generalpems.maintenance.device.DeviceViewModelKey;
import com.garbemex.generalpems.maintenance.repository.PeriodTimesFetcher;
import com.garbemex.generalpems.maintenance.repository.StatusCountFetcher;
import com.garbemex.generalpems.maintenance.repository.UpkeepFetcher;
import com.garbemex.generalpems.maintenance.repository.UpkeepListFetcher;
import com.garbemex.generalpems.maintenance.repository.UserInfoFetcher;
import com.garbemex.generalpems.maintenance.repository.InspectOrderActions;
import com.garbemex.generalpems.maintenance.repository.OrderActions;
import com.garbemex.generalpems.maintenance.repository.MaintDeviceSubmitter;
import com.garbemex.generalpems.maintenance.repository.ImageUploader;
import com.garbemex.generalpems.maintenance.repository.FileUploader;
import com.garbemex.generalpems.maintenance.inspect.InspectListActivity;
import com.garbemex.generalpems.maintenance.inspect.InspectListActivityViewModel;
import com.garbemex.generalpems.maintenance.inspect.InspectListFragment;
import com.garbemex.generalpems.maintenance.inspect.InspectListFragmentViewModel;
import com.garbemex.generalpems.maintenance.inspect.InspectListViewModelKeyProvider;
import com.garbemex.generalpems.maintenance.inspect.detail.InspectDetailActivity;
import com.garbemex.generalpems.maintenance.inspect.detail.InspectDetailViewModel;
import com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteActivity;
import com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteListActivity;
import com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteListViewModel;
import com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteViewModel;
import com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterActivity;
import com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterViewModel;
import com.garbemex.generalpems.maintenance.repair.assigning.AssignTaskActivity;
import com.garbemex.generalpems.maintenance.repair.assigning.AssignTaskViewModel;
import com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectActivity;
import com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectViewModel;
import com.garbemex.generalpems.maintenance.repair.assigning.AssignTaskViewModelKeyProvider;
import com.garbemex.generalpems.maintenance.repair.assigning.detail.AssignTaskDetailActivity;
import com.garbemex.generalpems.maintenance.repair.assigning.detail.AssignTaskDetailViewModel;
import com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectViewModelKeyProvider;
import com.garbemex.generalpems.maintenance.repair.dispose.DisposeActivity;
import com.garbemex.generalpems.maintenance.repair.dispose.DisposeListFragment;
import com.garbemex.generalpems.maintenance.repair.dispose.DisposeListViewModel;
import com.garbemex.generalpems.maintenance.repair.dispose.DisposeViewModel;
import com.garbemex.generalpems.maintenance.repair.dispose.detail.DisposeDetailActivity;
import com.garbemex.generalpems.maintenance.repair.dispose.detail.DisposeDetailViewModel;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.FinishProcessActivity;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.FinishProcessViewModel;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.select.ConsumableSelectActivity;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.select.ConsumableSelectViewModel;
import com.garbemex.generalpems.maintenance.repair.dispose.DisposeListViewModelNameLoader;
import com.garbemex.generalpems.maintenance.repair.faultreport.FaultReportActivity;
import com.garbemex.generalpems.maintenance.repair.faultreport.FaultReportViewModel;
import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.DeviceSelectActivity;
import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.DeviceSelectViewModel;
import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.HadBuildViewModel;
import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.RepairObjectViewModel;
import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.RepairObjectViewModelKeyProvider;
import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.HadBuildViewModelKeyModule;
import com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectActivity;
import com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectViewModel;
import com.garbemex.generalpems.maintenance.repair.faultreport.FaultReportViewModelClassNameProvider;
import com.garbemex.generalpems.maintenance.repair.history.RepairHistoryActivity;
import com.garbemex.generalpems.maintenance.repair.history.RepairHistoryViewModel;
import com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryDetailActivity;
import com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryDetailViewModel;
import com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryEvaluateActivity;
import com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryEvaluateViewModel;
import com.garbemex.generalpems.maintenance.repair.history.detail.EvaluateViewModelNameProvider;
import com.garbemex.generalpems.maintenance.upkeep.UpkeepListActivity;
import com.garbemex.generalpems.maintenance.upkeep.UpkeepListActivityViewModel;
import com.garbemex.generalpems.maintenance.upkeep.UpkeepListFragment;
import com.garbemex.generalpems.maintenance.upkeep.UpkeepListFragmentViewModel;
import com.garbemex.generalpems.maintenance.upkeep.execute.UpkeepExecuteActivity;
import com.garbemex.generalpems.maintenance.upkeep.execute.UpkeepExecuteViewModel;
import com.garbemex.generalpems.maintenance.upkeep.execute.detail.UpkeepExecuteDetailActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import com.garbemex.generalpems.ActivityComponentBuilder;
import com.garbemex.generalpems.ActivityRetainedComponentBuilder;
import com.garbemex.generalpems.FragmentComponentBuilder;
import com.garbemex.generalpems.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the graph: holds the two modules it was built with and one cached provider per shared
 * dependency, and passes itself to every nested builder and switching provider so they can reach
 * those fields.
 */
public final class ApplicationComponentImpl extends InjectedAppBase {
  /**
   * Kept so the Application and its Context can be taken from it whenever the remote API or a
   * ViewModel that needs the Application is created.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Module instance handed to RepositoryFactory.createRepository when the remote API is first
   * built; the builder supplies a default ApiProvider because it is never left null.
   */
  private final com.garbemex.generalpems.maintenance.config.ApiProvider repositoryModule;

  /**
   * Self reference passed to the static nested classes, which have no implicit outer instance and
   * need an explicit handle to read this component's providers.
   */
  private final ApplicationComponentImpl applicationComponent = this;

  /**
   * Provider for the single MaintenanceApi; every repository and fetcher factory below calls get()
   * on it, so all of them share the one API object created on first use.
   */
  private Provider<com.garbemex.generalpems.maintenance.remote.MaintenanceApi> repositoryProvider;

  /**
   * Cached RepairActionFetcher, read by the assign-task-detail, dispose-detail and
   * repair-history-detail ViewModels.
   */
  private Provider<com.garbemex.generalpems.maintenance.repository.RepairActionFetcher> assignTaskDataSourceProvider;

  /**
   * Cached OrderActions, shared by six ViewModels: assign-task-detail, dispose-detail,
   * dispose-list, finish-process, repair-history-detail and repair-history-evaluate.
   */
  private Provider<OrderActions> repairDataSourceProvider;

  /**
   * Cached EquipRepairRepository, shared by the assign-task, assign-task-detail, dispose-detail,
   * dispose-list, repair-history and repair-history-detail ViewModels.
   */
  private Provider<com.garbemex.generalpems.maintenance.repository.EquipRepairRepository> repairHistoryDataSourceProvider;

  /**
   * Cached CategoryRepository, read by the consumable-select, dispose-detail and
   * repair-history-detail ViewModels.
   */
  private Provider<com.garbemex.generalpems.maintenance.repository.CategoryRepository> consumableDataSourceProvider;

  /**
   * Cached EquipRepository, the most widely shared object here: seven ViewModels read it, from the
   * device screens to fault report, HadBuild and repair object.
   */
  private Provider<com.garbemex.generalpems.maintenance.repository.EquipRepository> equipRepositoryProvider;

  /**
   * Holds a PeriodTimesFetcher; the device-select, fault-report and repair-history-evaluate
   * ViewModels receive it.
   */
  private Provider<PeriodTimesFetcher> serverConfigProvider;

  /**
   * Cached StatusCountFetcher; only the DisposeViewModel receives it.
   */
  private Provider<StatusCountFetcher> statusCountFetcherProvider;

  /**
   * Cached EquipTeamRepository, passed to the dispose, fault-report, inspect-list-activity,
   * repair-man-select and upkeep-list-activity ViewModels.
   */
  private Provider<com.garbemex.generalpems.maintenance.repository.EquipTeamRepository> equipTeamRepositoryProvider;

  /**
   * Cached EquipmentAreaRepository; only the fault-location-select ViewModel uses it.
   */
  private Provider<com.garbemex.generalpems.maintenance.repository.EquipmentAreaRepository> equipmentAreaRepositoryProvider;

  /**
   * Cached UserInfoFetcher; only the fault-report ViewModel uses it.
   */
  private Provider<UserInfoFetcher> userInfoFetcherProvider;

  /**
   * Cached ImageUploader, one instance shared by the fault-report, finish-process,
   * inspect-execute, repair-history-evaluate and upkeep-execute ViewModels.
   */
  private Provider<ImageUploader> imageUploaderProvider;

  /**
   * Cached FileUploader; only the fault-report ViewModel uses it.
   */
  private Provider<FileUploader> fileUploaderProvider;

  /**
   * Cached RepairOrderRepository; only the fault-report ViewModel uses it.
   */
  private Provider<com.garbemex.generalpems.maintenance.repository.RepairOrderRepository> repairOrderRepositoryProvider;

  /**
   * Cached InspectRepository, read by the inspect-detail ViewModel.
   */
  private Provider<com.garbemex.generalpems.maintenance.repository.InspectRepository> inspectRepositoryProvider;

  /**
   * Cached InspectOrderActions, shared by the inspect-detail and inspect-execute ViewModels.
   */
  private Provider<InspectOrderActions> inspectOrderActionsProvider;

  /**
   * Cached InspectFetcher, shared by the inspect-execute-list and inspect-list-activity
   * ViewModels.
   */
  private Provider<com.garbemex.generalpems.maintenance.repository.InspectFetcher> inspectFetcherProvider;

  /**
   * Cached InspectListRepository, read by the inspect-list-fragment ViewModel.
   */
  private Provider<com.garbemex.generalpems.maintenance.repository.InspectListRepository> inspectListRepositoryProvider;

  /**
   * Cached AssistRepository, read by the repair-man-select ViewModel together with the team
   * repository.
   */
  private Provider<com.garbemex.generalpems.maintenance.repository.AssistRepository> assistRepositoryProvider;

  /**
   * Cached MaintDeviceSubmitter, read by the UpkeepExecuteViewModel in the upkeep.execute package.
   */
  private Provider<MaintDeviceSubmitter> maintDeviceSubmitterProvider;

  /**
   * Cached UpkeepFetcher, read by the UpkeepExecuteViewModel in the upkeep.execute.detail package.
   */
  private Provider<UpkeepFetcher> upkeepFetcherProvider;

  /**
   * Cached UpkeepListFetcher, read by the upkeep-list-fragment ViewModel.
   */
  private Provider<UpkeepListFetcher> upkeepListFetcherProvider;

  /**
   * Stores both modules before initialize runs; initialize only creates lazy providers, so no API
   * or repository object exists until something first asks for one.
   */
  private ApplicationComponentImpl(ApplicationContextModule applicationContextModuleParam,
      com.garbemex.generalpems.maintenance.config.ApiProvider repositoryModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.repositoryModule = repositoryModuleParam;
    initialize(applicationContextModuleParam, repositoryModuleParam);

  }

  /**
   * Entry point for the whole graph; the returned builder must be given an
   * ApplicationContextModule before build() or construction fails.
   */
  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * Builds the RepairOrderRepository behind switch id 13; like every factory in this group it
   * wraps the shared API and is reached only through its DoubleCheck provider, so it runs at most
   * once per component.
   */
  private com.garbemex.generalpems.maintenance.repository.RepairOrderRepository newRepairFilterDataSource(
      ) {
    return new com.garbemex.generalpems.maintenance.repository.RepairOrderRepository(repositoryProvider.get());
  }

  /**
   * Builds the AssistRepository behind switch id 18.
   */
  private com.garbemex.generalpems.maintenance.repository.AssistRepository newRepairManDataSource() {
    return new com.garbemex.generalpems.maintenance.repository.AssistRepository(repositoryProvider.get());
  }

  /**
   * Builds the EquipmentAreaRepository behind switch id 9.
   */
  private com.garbemex.generalpems.maintenance.repository.EquipmentAreaRepository newFaultLocationDataSource(
      ) {
    return new com.garbemex.generalpems.maintenance.repository.EquipmentAreaRepository(repositoryProvider.get());
  }

  /**
   * Builds the CategoryRepository behind switch id 4.
   */
  private com.garbemex.generalpems.maintenance.repository.CategoryRepository newConsumableDataSource(
      ) {
    return new com.garbemex.generalpems.maintenance.repository.CategoryRepository(repositoryProvider.get());
  }

  /**
   * Builds the EquipRepairRepository behind switch id 3.
   */
  private com.garbemex.generalpems.maintenance.repository.EquipRepairRepository newRepairHistoryDataSource(
      ) {
    return new com.garbemex.generalpems.maintenance.repository.EquipRepairRepository(repositoryProvider.get());
  }

  /**
   * Builds the EquipRepository behind switch id 5.
   */
  private com.garbemex.generalpems.maintenance.repository.EquipRepository newDeviceDataSource() {
    return new com.garbemex.generalpems.maintenance.repository.EquipRepository(repositoryProvider.get());
  }

  /**
   * Builds the EquipTeamRepository behind switch id 8.
   */
  private com.garbemex.generalpems.maintenance.repository.EquipTeamRepository newRepairObjectDataSource(
      ) {
    return new com.garbemex.generalpems.maintenance.repository.EquipTeamRepository(repositoryProvider.get());
  }

  /**
   * Builds the InspectRepository behind switch id 14.
   */
  private com.garbemex.generalpems.maintenance.repository.InspectRepository newInspectDetailDataSource(
      ) {
    return new com.garbemex.generalpems.maintenance.repository.InspectRepository(repositoryProvider.get());
  }

  /**
   * Builds the InspectListRepository behind switch id 17.
   */
  private com.garbemex.generalpems.maintenance.repository.InspectListRepository newInspectListDataSource(
      ) {
    return new com.garbemex.generalpems.maintenance.repository.InspectListRepository(repositoryProvider.get());
  }

  /**
   * Builds the InspectFetcher behind switch id 16.
   */
  private com.garbemex.generalpems.maintenance.repository.InspectFetcher newInspectExecuteDataSource(
      ) {
    return new com.garbemex.generalpems.maintenance.repository.InspectFetcher(repositoryProvider.get());
  }

  /**
   * Builds the RepairActionFetcher behind switch id 0.
   */
  private com.garbemex.generalpems.maintenance.repository.RepairActionFetcher newAssignTaskDataSource(
      ) {
    return new com.garbemex.generalpems.maintenance.repository.RepairActionFetcher(repositoryProvider.get());
  }

  /**
   * Builds the PeriodTimesFetcher held in serverConfigProvider, switch id 6.
   */
  private PeriodTimesFetcher newDisposeRepository() {
    return new PeriodTimesFetcher(repositoryProvider.get());
  }

  /**
   * Builds the StatusCountFetcher behind switch id 7.
   */
  private StatusCountFetcher newUpkeepListRepository() {
    return new StatusCountFetcher(repositoryProvider.get());
  }

  /**
   * Builds the UpkeepFetcher behind switch id 20.
   */
  private UpkeepFetcher newRepairHistoryRepository() {
    return new UpkeepFetcher(repositoryProvider.get());
  }

  /**
   * Builds the UpkeepListFetcher behind switch id 21.
   */
  private UpkeepListFetcher newUpkeepListFetcher() {
    return new UpkeepListFetcher(repositoryProvider.get());
  }

  /**
   * Builds the UserInfoFetcher behind switch id 10.
   */
  private UserInfoFetcher newUserInfoFetcher() {
    return new UserInfoFetcher(repositoryProvider.get());
  }

  /**
   * Wraps each SwitchingProvider in DoubleCheck, which runs the wrapped get() once under a lock
   * and returns the stored result afterwards; the integer picks the switch case. Example: the
   * first serverConfigProvider.get() runs case 6, newDisposeRepository, which calls
   * repositoryProvider.get() and so runs case 1 to create the API; a second
   * serverConfigProvider.get() returns the same PeriodTimesFetcher without calling either factory
   * again.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final com.garbemex.generalpems.maintenance.config.ApiProvider repositoryModuleParam) {
    // The API provider must be set before any other provider is resolved, since each factory
    // dereferences it then; all providers are assigned here in the constructor, before any get()
    // can run.
    this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 1));
    // Id 0 goes to the RepairActionFetcher provider while the API uses id 1; ids select switch
    // cases and need not follow the order of these assignments.
    this.assignTaskDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 0));
    this.repairDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 2));
    this.repairHistoryDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 3));
    this.consumableDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 4));
    this.equipRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 5));
    this.serverConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 6));
    this.statusCountFetcherProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 7));
    this.equipTeamRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 8));
    this.equipmentAreaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 9));
    this.userInfoFetcherProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 10));
    this.imageUploaderProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 11));
    this.fileUploaderProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 12));
    this.repairOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 13));
    this.inspectRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 14));
    this.inspectOrderActionsProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 15));
    this.inspectFetcherProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 16));
    this.inspectListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 17));
    this.assistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 18));
    this.maintDeviceSubmitterProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 19));
    this.upkeepFetcherProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 20));
    this.upkeepListFetcherProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 21));
  }

  /**
   * Creates the MaintenanceApi by passing the stored ApiProvider and the application Context from
   * the context module to RepositoryFactory.createRepository; reached only as switch id 1, so its
   * DoubleCheck wrapper makes this run once per component.
   */
  private com.garbemex.generalpems.maintenance.remote.MaintenanceApi provideRepairRemoteService() {
    return com.garbemex.generalpems.maintenance.config.RepositoryFactory.createRepository(repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Builds the InspectOrderActions behind switch id 15.
   */
  private InspectOrderActions newInspectRepository() {
    return new InspectOrderActions(repositoryProvider.get());
  }

  /**
   * Builds the OrderActions behind switch id 2.
   */
  private OrderActions newAssignTaskRepository() {
    return new OrderActions(repositoryProvider.get());
  }

  /**
   * Builds the MaintDeviceSubmitter behind switch id 19.
   */
  private MaintDeviceSubmitter newUpkeepRepository() {
    return new MaintDeviceSubmitter(repositoryProvider.get());
  }

  /**
   * Builds the ImageUploader behind switch id 11.
   */
  private ImageUploader newFinishProcessRepository() {
    return new ImageUploader(repositoryProvider.get());
  }

  /**
   * Builds the FileUploader behind switch id 12.
   */
  private FileUploader newFaultReportRepository() {
    return new FileUploader(repositoryProvider.get());
  }

  @Override
  public void inject(AppApplication appApplication) {
  }

  /**
   * Each call returns a new builder, and each of its build() calls a new retained component, all
   * of them reading this component's cached repositories.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(applicationComponent);
  }

  /**
   * One class serves all twenty-two application-level bindings: the id fixed at construction
   * selects which factory method get() calls, so a single class stands in for a provider per
   * binding.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final ApplicationComponentImpl applicationComponent;

    /**
     * Fixed switch index; the cases below cover 0 through 21.
     */
    private final int id;

    SwitchingProvider(ApplicationComponentImpl applicationComponent, int id) {
      this.applicationComponent = applicationComponent;
      this.id = id;
    }

    /**
     * Each call constructs a new object; caching comes only from the DoubleCheck wrapper in
     * initialize. The unchecked cast relies on the id matching the field's type, for example id 7
     * must sit behind a Provider<StatusCountFetcher>.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Example: id 13 calls newRepairFilterDataSource and yields a RepairOrderRepository, which
      // initialize stores in repairOrderRepositoryProvider.
      switch (id) {
        case 0: // com.garbemex.generalpems.maintenance.repository.RepairActionFetcher 
        return (T) applicationComponent.newAssignTaskDataSource();

        case 1: // com.garbemex.generalpems.maintenance.remote.MaintenanceApi 
        return (T) applicationComponent.provideRepairRemoteService();

        case 2: // com.garbemex.generalpems.maintenance.repository.OrderActions 
        return (T) applicationComponent.newAssignTaskRepository();

        case 3: // com.garbemex.generalpems.maintenance.repository.EquipRepairRepository 
        return (T) applicationComponent.newRepairHistoryDataSource();

        case 4: // com.garbemex.generalpems.maintenance.repository.CategoryRepository 
        return (T) applicationComponent.newConsumableDataSource();

        case 5: // com.garbemex.generalpems.maintenance.repository.EquipRepository 
        return (T) applicationComponent.newDeviceDataSource();

        case 6: // com.garbemex.generalpems.maintenance.repository.PeriodTimesFetcher 
        return (T) applicationComponent.newDisposeRepository();

        case 7: // com.garbemex.generalpems.maintenance.repository.StatusCountFetcher 
        return (T) applicationComponent.newUpkeepListRepository();

        case 8: // com.garbemex.generalpems.maintenance.repository.EquipTeamRepository 
        return (T) applicationComponent.newRepairObjectDataSource();

        case 9: // com.garbemex.generalpems.maintenance.repository.EquipmentAreaRepository 
        return (T) applicationComponent.newFaultLocationDataSource();

        case 10: // com.garbemex.generalpems.maintenance.repository.UserInfoFetcher 
        return (T) applicationComponent.newUserInfoFetcher();

        case 11: // com.garbemex.generalpems.maintenance.repository.ImageUploader 
        return (T) applicationComponent.newFinishProcessRepository();

        case 12: // com.garbemex.generalpems.maintenance.repository.FileUploader 
        return (T) applicationComponent.newFaultReportRepository();

        case 13: // com.garbemex.generalpems.maintenance.repository.RepairOrderRepository 
        return (T) applicationComponent.newRepairFilterDataSource();

        case 14: // com.garbemex.generalpems.maintenance.repository.InspectRepository 
        return (T) applicationComponent.newInspectDetailDataSource();

        case 15: // com.garbemex.generalpems.maintenance.repository.InspectOrderActions 
        return (T) applicationComponent.newInspectRepository();

        case 16: // com.garbemex.generalpems.maintenance.repository.InspectFetcher 
        return (T) applicationComponent.newInspectExecuteDataSource();

        case 17: // com.garbemex.generalpems.maintenance.repository.InspectListRepository 
        return (T) applicationComponent.newInspectListDataSource();

        case 18: // com.garbemex.generalpems.maintenance.repository.AssistRepository 
        return (T) applicationComponent.newRepairManDataSource();

        case 19: // com.garbemex.generalpems.maintenance.repository.MaintDeviceSubmitter 
        return (T) applicationComponent.newUpkeepRepository();

        case 20: // com.garbemex.generalpems.maintenance.repository.UpkeepFetcher 
        return (T) applicationComponent.newRepairHistoryRepository();

        case 21: // com.garbemex.generalpems.maintenance.repository.UpkeepListFetcher 
        return (T) applicationComponent.newUpkeepListFetcher();

        // Any id outside 0–21 throws an AssertionError carrying that id, so a new binding needs
        // both a case here and a matching id in initialize.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no input beyond the application component, so build() can be called directly; each call
   * yields a separate retained component.
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final ApplicationComponentImpl applicationComponent;

    private ActivityRetainedComponentBuilderImpl(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public InjectedActivityBase build() {
      return new ActivityRetainedComponentImpl(applicationComponent);
    }
  }

  /**
   * Component for state retained across an activity's configuration changes; it owns one
   * ActivityRetainedLifecycle and creates activity component builders bound to itself.
   */
  private static final class ActivityRetainedComponentImpl extends InjectedActivityBase {
    private final ApplicationComponentImpl applicationComponent;

    /**
     * Self reference handed to the lifecycle provider and to activity builders.
     */
    private final ActivityRetainedComponentImpl retainedComponent = this;

    /**
     * DoubleCheck keeps the lifecycle object, so every getActivityRetainedLifecycle call on this
     * component returns the same instance.
     */
    private Provider<ActivityRetainedLifecycle> retainedComponentProvider;

    private ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.retainedComponentProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(applicationComponent, retainedComponent, 0));
    }

    /**
     * A new builder per call; every activity component it builds shares this retained component
     * and, through it, the application-level caches.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl(applicationComponent, retainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return retainedComponentProvider.get();
    }

    /**
     * Switching provider for the retained level; the constructor keeps only the id, since its
     * single case needs no component state.
     */
    private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
      private final int id;

      ActivityRetainedSwitchingProvider(ApplicationComponentImpl applicationComponent,
          ActivityRetainedComponentImpl retainedComponent, int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 creates a new ActivityRetainedLifecycle through Hilt's factory; the DoubleCheck
        // wrapper ensures this happens once per retained component.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any other id throws an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a per-activity component; activity(...) must be called before build().
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final ApplicationComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Null until activity(...) is called; build() refuses to proceed while it is null.
     */
    private Activity activity;

    private ActivityComponentBuilderImpl(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl retainedComponent) {
      this.applicationComponent = applicationComponent;
      this.retainedComponent = retainedComponent;
    }

    /**
     * Rejects a null activity at once with a NullPointerException from checkNotNull, and returns
     * this so calls can be chained.
     */
    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MaintenanceCallbacks build() {
      // Throws IllegalStateException naming Activity if activity(...) was never called, so no
      // component is created without one.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(applicationComponent, retainedComponent, activity);
    }
  }

  /**
   * Per-activity component: keeps the application and retained components, supplies Hilt's
   * ViewModel factory and makes fragment component builders.
   */
  private static final class ActivityComponentImpl extends MaintenanceCallbacks {
    private final ApplicationComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Self reference given to fragment builders so fragment components can delegate to this
     * activity component.
     */
    private final ActivityComponentImpl activityComponent = this;

    private ActivityComponentImpl(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl retainedComponent, Activity activityParam) {
      this.applicationComponent = applicationComponent;
      this.retainedComponent = retainedComponent;


    }

    @Override
    public void injectActivity(InspectListActivity inspectListActivity) {
    }

    @Override
    public void injectRepairManSelectActivity(RepairManSelectActivity repairManSelectActivity) {
    }

    @Override
    public void injectAssignTaskActivity(AssignTaskActivity assignTaskActivity) {
    }

    @Override
    public void inject(DeviceFilterActivity deviceFilterActivity) {
    }

    @Override
    public void inject(UpkeepExecuteDetailActivity upkeepExecuteDetailActivity) {
    }

    @Override
    public void injectActivity(UpkeepExecuteActivity upkeepExecuteActivity) {
    }

    @Override
    public void injectActivity(InspectExecuteActivity inspectExecuteActivity) {
    }

    @Override
    public void injectActivity(InspectDetailActivity inspectDetailActivity) {
    }

    @Override
    public void injectActivity(FaultReportActivity faultReportActivity) {
    }

    @Override
    public void inject(DisposeActivity disposeActivity) {
    }

    @Override
    public void injectActivity(FaultLocationSelectActivity faultLocationSelectActivity) {
    }

    @Override
    public void inject(RepairHistoryActivity repairHistoryActivity) {
    }

    @Override
    public void inject(AssignTaskDetailActivity assignTaskDetailActivity) {
    }

    @Override
    public void injectActivity(InspectFilterActivity inspectFilterActivity) {
    }

    @Override
    public void inject(DeviceSelectActivity deviceSelectActivity) {
    }

    @Override
    public void inject(RepairHistoryEvaluateActivity repairHistoryEvaluateActivity) {
    }

    @Override
    public void injectDetail(RepairHistoryDetailActivity repairHistoryDetailActivity) {
    }

    @Override
    public void injectListActivity(InspectExecuteListActivity inspectExecuteListActivity) {
    }

    @Override
    public void injectList(UpkeepListActivity upkeepListActivity) {
    }

    @Override
    public void injectActivity(ConsumableSelectActivity consumableSelectActivity) {
    }

    @Override
    public void injectActivity(DeviceDetailActivity deviceDetailActivity) {
    }

    @Override
    public void injectDeviceActivity(DeviceActivity deviceActivity) {
    }

    @Override
    public void injectActivity(DisposeDetailActivity disposeDetailActivity) {
    }

    @Override
    public void inject(FinishProcessActivity finishProcessActivity) {
    }

    /**
     * Assembles a new InternalFactoryFactory on every call from the Application taken from the
     * context module, the name set from getInjectorClassNames, and a fresh
     * ViewModelComponentBuilderImpl tied to this retained component. Hilt uses the name set to
     * decide which ViewModel classes go through the builder, which must then receive a
     * SavedStateHandle before it can build.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent.applicationContextModule), getInjectorClassNames(), new ViewModelComponentBuilderImpl(applicationComponent, retainedComponent));
    }

    /**
     * Each call returns a new fragment builder bound to this activity component, so fragment
     * components share its ViewModel factory wiring.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(applicationComponent, retainedComponent, activityComponent);
    }

    /**
     * Collects thirty strings, one from each key provider class, into a set sized for thirty;
     * getHiltViewModelMap holds thirty entries keyed by fully qualified ViewModel class names. As
     * a Set, it keeps one copy of any string returned twice.
     */
    public Set<String> getInjectorClassNames() {
      // The order of the adds does not matter to lookups, because the result is a set.
      return SetBuilder.<String>newSetBuilder(30).add(com.garbemex.generalpems.maintenance.repair.assigning.detail.ViewModelKeyProvider.getViewModelKey()).add(AssignTaskViewModelKeyProvider.getViewModelKey()).add(com.garbemex.generalpems.maintenance.repair.dispose.finish.select.ConsumableSelectViewModelKeyProvider.getViewModelKey()).add(com.garbemex.generalpems.maintenance.device.detail.ViewModelNameProvider.resolveViewModelName()).add(com.garbemex.generalpems.maintenance.device.filter.DeviceFilterViewModelKey.getViewModelKey()).add(com.garbemex.generalpems.maintenance.device.DeviceListViewModelKey.getKey()).add(com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.DeviceSelectViewModelKeyProvider.getViewModelKey()).add(DeviceViewModelKey.getKey()).add(com.garbemex.generalpems.maintenance.repair.dispose.detail.ViewModelKeyProvider.getViewModelKey()).add(DisposeListViewModelNameLoader.resolveViewModelName()).add(com.garbemex.generalpems.maintenance.repair.dispose.DisposeViewModelKeyProvider.getViewModelKey()).add(com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectViewModelKeyModule.getViewModelKey()).add(FaultReportViewModelClassNameProvider.getViewModelClassName()).add(com.garbemex.generalpems.maintenance.repair.dispose.finish.FinishProcessViewModelKey.getViewModelKey()).add(HadBuildViewModelKeyModule.getViewModelKey()).add(com.garbemex.generalpems.maintenance.inspect.detail.InspectDetailViewModelKey.viewModelKey()).add(com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteListViewModelKey.getViewModelKey()).add(com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteViewModelKey.getViewModelKey()).add(com.garbemex.generalpems.maintenance.inspect.filter.ViewModelNameProvider.getViewModelKey()).add(com.garbemex.generalpems.maintenance.inspect.InspectListViewModelKey.viewModelKey()).add(InspectListViewModelKeyProvider.getKey()).add(com.garbemex.generalpems.maintenance.repair.history.detail.DetailViewModelNameProvider.getName()).add(EvaluateViewModelNameProvider.getName()).add(com.garbemex.generalpems.maintenance.repair.history.RepairHistoryViewModelKeyProvider.getViewModelKey()).add(RepairManSelectViewModelKeyProvider.getViewModelKey()).add(RepairObjectViewModelKeyProvider.getViewModelKey()).add(com.garbemex.generalpems.maintenance.upkeep.execute.ViewModelClassResolver.resolveViewModelName()).add(com.garbemex.generalpems.maintenance.upkeep.execute.detail.ViewModelKeyProvider.getViewModelKey()).add(com.garbemex.generalpems.maintenance.upkeep.UpkeepListViewModelNameProvider.getName()).add(com.garbemex.generalpems.maintenance.upkeep.UpkeepListFragmentViewModelClassProvider.getViewModelClassName()).build();
    }
  }

  /**
   * Builder for a per-fragment component; fragment(...) must be called before build().
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final ApplicationComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * Null until fragment(...) is called; build() checks it the same way the activity builder
     * checks its activity.
     */
    private Fragment fragment;

    private FragmentComponentBuilderImpl(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
      this.applicationComponent = applicationComponent;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Rejects a null fragment at once with a NullPointerException and returns this for chaining.
     */
    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MaintenanceFragmentBase build() {
      // Throws IllegalStateException naming Fragment if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(applicationComponent, retainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Per-fragment component that adds no ViewModel wiring of its own; it keeps only its activity
   * component and defers to it.
   */
  private static final class FragmentComponentImpl extends MaintenanceFragmentBase {
    private final ActivityComponentImpl activityComponent;

    private FragmentComponentImpl(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent,
        Fragment fragmentParam) {
      this.activityComponent = activityComponent;


    }

    /**
     * Delegates to the activity component, so a fragment's ViewModel factory is built from the
     * same Application, name set and retained component as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void onFragmentReady(UpkeepListFragment upkeepListFragment) {
    }

    @Override
    public void bindFragment(DisposeListFragment disposeListFragment) {
    }

    @Override
    public void inject(InspectListFragment inspectListFragment) {
    }
  }

  /**
   * Made fresh by each getHiltInternalFactoryFactory call; every build() yields a new
   * ViewModelComponentImpl for the handle set beforehand.
   */
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final ApplicationComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Set through savedStateHandle(...); build() fails while it is still null.
     */
    private SavedStateHandle owner;

    private ViewModelComponentBuilderImpl(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl retainedComponent) {
      this.applicationComponent = applicationComponent;
      this.retainedComponent = retainedComponent;
    }

    /**
     * Rejects a null handle at once with a NullPointerException and returns this for chaining.
     */
    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle owner) {
      this.owner = Preconditions.checkNotNull(owner);
      return this;
    }

    @Override
    public InjectedWidgetBase build() {
      // Throws IllegalStateException naming SavedStateHandle if the handle was never supplied.
      Preconditions.checkBuilderRequirement(owner, SavedStateHandle.class);
      return new ViewModelComponentImpl(applicationComponent, retainedComponent, owner);
    }
  }

  /**
   * Holds one provider per ViewModel class and exposes them through getHiltViewModelMap; the
   * repositories come from the application component, so ViewModels built from different ViewModel
   * components still share the same instances.
   */
  private static final class ViewModelComponentImpl extends InjectedWidgetBase {
    private final ApplicationComponentImpl applicationComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Self reference handed to each ViewModelSwitchingProvider so it can call this component's
     * factory methods.
     */
    private final ViewModelComponentImpl viewModelComponent = this;

    /**
     * None of the thirty ViewModel providers is wrapped in DoubleCheck, so each get() constructs a
     * new ViewModel; keeping one instance per owner is the ViewModelStore's job, not this
     * component's.
     */
    private Provider<AssignTaskDetailViewModel> assignTaskDetailViewModelProvider;

    private Provider<AssignTaskViewModel> assignTaskViewModelProvider;

    private Provider<ConsumableSelectViewModel> consumableSelectViewModelProvider;

    private Provider<DeviceDetailViewModel> deviceDetailViewModelProvider;

    private Provider<DeviceFilterViewModel> deviceFilterViewModelProvider;

    private Provider<DeviceListViewModel> deviceListViewModelProvider;

    private Provider<DeviceSelectViewModel> deviceSelectViewModelProvider;

    private Provider<DeviceViewModel> deviceViewModelProvider;

    private Provider<DisposeDetailViewModel> disposeDetailViewModelProvider;

    private Provider<DisposeListViewModel> disposeListViewModelProvider;

    private Provider<DisposeViewModel> disposeViewModelProvider;

    private Provider<FaultLocationSelectViewModel> faultLocationSelectViewModelProvider;

    private Provider<FaultReportViewModel> faultReportViewModelProvider;

    private Provider<FinishProcessViewModel> finishProcessViewModelProvider;

    private Provider<HadBuildViewModel> hadBuildViewModelProvider;

    private Provider<InspectDetailViewModel> inspectDetailViewModelProvider;

    private Provider<InspectExecuteListViewModel> inspectExecuteListViewModelProvider;

    private Provider<InspectExecuteViewModel> inspectExecuteViewModelProvider;

    private Provider<InspectFilterViewModel> inspectFilterViewModelProvider;

    private Provider<InspectListActivityViewModel> inspectListActivityViewModelProvider;

    private Provider<InspectListFragmentViewModel> inspectListFragmentViewModelProvider;

    private Provider<RepairHistoryDetailViewModel> repairHistoryDetailViewModelProvider;

    private Provider<RepairHistoryEvaluateViewModel> repairHistoryEvaluateViewModelProvider;

    private Provider<RepairHistoryViewModel> repairHistoryViewModelProvider;

    private Provider<RepairManSelectViewModel> repairManSelectViewModelProvider;

    private Provider<RepairObjectViewModel> repairObjectViewModelProvider;

    private Provider<UpkeepExecuteViewModel> upkeepExecuteViewModelProvider;

    /**
     * Holds the upkeep.execute.detail class, which shares the simple name UpkeepExecuteViewModel
     * with the field above; the full class name here and the full map key tell the two apart.
     */
    private Provider<com.garbemex.generalpems.maintenance.upkeep.execute.detail.UpkeepExecuteViewModel> upkeepExecuteViewModelProvider2;

    private Provider<UpkeepListActivityViewModel> upkeepListActivityViewModelProvider;

    private Provider<UpkeepListFragmentViewModel> upkeepListFragmentViewModelProvider;

    /**
     * Sets up the thirty providers during construction; no ViewModel exists until a provider taken
     * from the map is called.
     */
    private ViewModelComponentImpl(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl retainedComponent, SavedStateHandle owner) {
      this.applicationComponent = applicationComponent;
      this.retainedComponent = retainedComponent;

      initialize(owner);

    }

    /**
     * Ids 0 to 29 follow the order of the fields and the map entries; each id must equal the
     * switch case that builds its field's type, or the unchecked cast would hand out the wrong
     * class.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle owner) {
      this.assignTaskDetailViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 0);
      this.assignTaskViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 1);
      this.consumableSelectViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 2);
      this.deviceDetailViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 3);
      this.deviceFilterViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 4);
      this.deviceListViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 5);
      this.deviceSelectViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 6);
      this.deviceViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 7);
      this.disposeDetailViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 8);
      this.disposeListViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 9);
      this.disposeViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 10);
      this.faultLocationSelectViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 11);
      this.faultReportViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 12);
      this.finishProcessViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 13);
      this.hadBuildViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 14);
      this.inspectDetailViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 15);
      this.inspectExecuteListViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 16);
      this.inspectExecuteViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 17);
      this.inspectFilterViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 18);
      this.inspectListActivityViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 19);
      this.inspectListFragmentViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 20);
      this.repairHistoryDetailViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 21);
      this.repairHistoryEvaluateViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 22);
      this.repairHistoryViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 23);
      this.repairManSelectViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 24);
      this.repairObjectViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 25);
      this.upkeepExecuteViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 26);
      this.upkeepExecuteViewModelProvider2 = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 27);
      this.upkeepListActivityViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 28);
      this.upkeepListFragmentViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, retainedComponent, viewModelComponent, 29);
    }

    /**
     * Builds a new thirty-entry map on each call, keyed by each ViewModel's fully qualified class
     * name; the raw casts store each typed provider as a Provider<ViewModel>. Example: the key
     * ending in repair.dispose.DisposeViewModel maps to disposeViewModelProvider, whose id 10 runs
     * newDisposeViewModel with the status-count fetcher and team repository.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(30).put("com.garbemex.generalpems.maintenance.repair.assigning.detail.AssignTaskDetailViewModel", (Provider) assignTaskDetailViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.assigning.AssignTaskViewModel", (Provider) assignTaskViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.dispose.finish.select.ConsumableSelectViewModel", (Provider) consumableSelectViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.device.detail.DeviceDetailViewModel", (Provider) deviceDetailViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.device.filter.DeviceFilterViewModel", (Provider) deviceFilterViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.device.DeviceListViewModel", (Provider) deviceListViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.DeviceSelectViewModel", (Provider) deviceSelectViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.device.DeviceViewModel", (Provider) deviceViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.dispose.detail.DisposeDetailViewModel", (Provider) disposeDetailViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.dispose.DisposeListViewModel", (Provider) disposeListViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.dispose.DisposeViewModel", (Provider) disposeViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectViewModel", (Provider) faultLocationSelectViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.faultreport.FaultReportViewModel", (Provider) faultReportViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.dispose.finish.FinishProcessViewModel", (Provider) finishProcessViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.HadBuildViewModel", (Provider) hadBuildViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.inspect.detail.InspectDetailViewModel", (Provider) inspectDetailViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteListViewModel", (Provider) inspectExecuteListViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteViewModel", (Provider) inspectExecuteViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterViewModel", (Provider) inspectFilterViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.inspect.InspectListActivityViewModel", (Provider) inspectListActivityViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.inspect.InspectListFragmentViewModel", (Provider) inspectListFragmentViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryDetailViewModel", (Provider) repairHistoryDetailViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryEvaluateViewModel", (Provider) repairHistoryEvaluateViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.history.RepairHistoryViewModel", (Provider) repairHistoryViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectViewModel", (Provider) repairManSelectViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.RepairObjectViewModel", (Provider) repairObjectViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.upkeep.execute.UpkeepExecuteViewModel", (Provider) upkeepExecuteViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.upkeep.execute.detail.UpkeepExecuteViewModel", (Provider) upkeepExecuteViewModelProvider2)
          .put("com.garbemex.generalpems.maintenance.upkeep.UpkeepListActivityViewModel", (Provider) upkeepListActivityViewModelProvider)
          .put("com.garbemex.generalpems.maintenance.upkeep.UpkeepListFragmentViewModel", (Provider) upkeepListFragmentViewModelProvider)
          .build();
    }

    /**
     * Dispatches on id to this component's ViewModel factory methods, the same pattern as the
     * application-level switching provider but with no caching layer around it.
     */
    private static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      private final ViewModelComponentImpl viewModelComponent;

      private final int id;

      ViewModelSwitchingProvider(ApplicationComponentImpl applicationComponent,
          ActivityRetainedComponentImpl retainedComponent,
          ViewModelComponentImpl viewModelComponent, int id) {
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      /**
       * Each call returns a new ViewModel instance; the cast relies on the id matching the
       * provider field it was stored in.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.garbemex.generalpems.maintenance.repair.assigning.detail.AssignTaskDetailViewModel 
          return (T) viewModelComponent.newAssignTaskDetailViewModel();

          case 1: // com.garbemex.generalpems.maintenance.repair.assigning.AssignTaskViewModel 
          return (T) viewModelComponent.newAssignTaskViewModel();

          case 2: // com.garbemex.generalpems.maintenance.repair.dispose.finish.select.ConsumableSelectViewModel 
          return (T) viewModelComponent.newConsumableSelectViewModel();

          case 3: // com.garbemex.generalpems.maintenance.device.detail.DeviceDetailViewModel 
          return (T) viewModelComponent.newDeviceDetailViewModel();

          case 4: // com.garbemex.generalpems.maintenance.device.filter.DeviceFilterViewModel 
          return (T) viewModelComponent.newDeviceFilterViewModel();

          case 5: // com.garbemex.generalpems.maintenance.device.DeviceListViewModel 
          return (T) viewModelComponent.newDeviceListViewModel();

          case 6: // com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.DeviceSelectViewModel 
          return (T) viewModelComponent.newDeviceSelectViewModel();

          case 7: // com.garbemex.generalpems.maintenance.device.DeviceViewModel 
          return (T) viewModelComponent.newDeviceViewModel();

          case 8: // com.garbemex.generalpems.maintenance.repair.dispose.detail.DisposeDetailViewModel 
          return (T) viewModelComponent.newDisposeDetailViewModel();

          case 9: // com.garbemex.generalpems.maintenance.repair.dispose.DisposeListViewModel 
          return (T) viewModelComponent.newDisposeListViewModel();

          case 10: // com.garbemex.generalpems.maintenance.repair.dispose.DisposeViewModel 
          return (T) viewModelComponent.newDisposeViewModel();

          case 11: // com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectViewModel 
          return (T) viewModelComponent.newFaultLocationSelectViewModel();

          case 12: // com.garbemex.generalpems.maintenance.repair.faultreport.FaultReportViewModel 
          return (T) viewModelComponent.newFaultReportViewModel();

          case 13: // com.garbemex.generalpems.maintenance.repair.dispose.finish.FinishProcessViewModel 
          return (T) viewModelComponent.newFinishProcessViewModel();

          case 14: // com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.HadBuildViewModel 
          return (T) viewModelComponent.newHadBuildViewModel();

          case 15: // com.garbemex.generalpems.maintenance.inspect.detail.InspectDetailViewModel 
          return (T) viewModelComponent.newInspectDetailViewModel();

          case 16: // com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteListViewModel 
          return (T) viewModelComponent.newInspectExecuteListViewModel();

          case 17: // com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteViewModel 
          return (T) viewModelComponent.newInspectExecuteViewModel();

          case 18: // com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterViewModel 
          return (T) viewModelComponent.newInspectFilterViewModel();

          case 19: // com.garbemex.generalpems.maintenance.inspect.InspectListActivityViewModel 
          return (T) viewModelComponent.newInspectListActivityViewModel();

          case 20: // com.garbemex.generalpems.maintenance.inspect.InspectListFragmentViewModel 
          return (T) viewModelComponent.newInspectListFragmentViewModel();

          case 21: // com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryDetailViewModel 
          return (T) viewModelComponent.newRepairHistoryDetailViewModel();

          case 22: // com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryEvaluateViewModel 
          return (T) viewModelComponent.newRepairHistoryEvaluateViewModel();

          case 23: // com.garbemex.generalpems.maintenance.repair.history.RepairHistoryViewModel 
          return (T) viewModelComponent.newRepairHistoryViewModel();

          case 24: // com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectViewModel 
          return (T) viewModelComponent.newRepairManSelectViewModel();

          case 25: // com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.RepairObjectViewModel 
          return (T) viewModelComponent.newRepairObjectViewModel();

          case 26: // com.garbemex.generalpems.maintenance.upkeep.execute.UpkeepExecuteViewModel 
          return (T) viewModelComponent.newUpkeepExecuteViewModel();

          // Case 27 builds the execute.detail class, while case 26 builds the execute class with
          // the same simple name; swapping them would put the wrong type behind each map key.
          case 27: // com.garbemex.generalpems.maintenance.upkeep.execute.detail.UpkeepExecuteViewModel 
          return (T) viewModelComponent.newUpkeepExecuteDetailViewModel();

          case 28: // com.garbemex.generalpems.maintenance.upkeep.UpkeepListActivityViewModel 
          return (T) viewModelComponent.newUpkeepListActivityViewModel();

          case 29: // com.garbemex.generalpems.maintenance.upkeep.UpkeepListFragmentViewModel 
          return (T) viewModelComponent.newUpkeepListFragmentViewModel();

          // Any id outside 0–29 throws an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Passes three shared application-level objects, in constructor order RepairActionFetcher,
     * OrderActions, EquipRepairRepository; each get() returns the cached instance, creating it on
     * first use.
     */
    private AssignTaskDetailViewModel newAssignTaskDetailViewModel() {
      return new AssignTaskDetailViewModel(applicationComponent.assignTaskDataSourceProvider.get(), applicationComponent.repairDataSourceProvider.get(), applicationComponent.repairHistoryDataSourceProvider.get());
    }

    /**
     * Only the shared EquipRepairRepository is needed; the same instance also reaches the
     * assign-task-detail ViewModel.
     */
    private AssignTaskViewModel newAssignTaskViewModel() {
      return new AssignTaskViewModel(applicationComponent.repairHistoryDataSourceProvider.get());
    }

    private ConsumableSelectViewModel newConsumableSelectViewModel() {
      return new ConsumableSelectViewModel(applicationComponent.consumableDataSourceProvider.get());
    }

    private DeviceDetailViewModel newDeviceDetailViewModel() {
      return new DeviceDetailViewModel(applicationComponent.equipRepositoryProvider.get());
    }

    private DeviceFilterViewModel newDeviceFilterViewModel() {
      return new DeviceFilterViewModel(applicationComponent.equipRepositoryProvider.get());
    }

    private DeviceListViewModel newDeviceListViewModel() {
      return new DeviceListViewModel(applicationComponent.equipRepositoryProvider.get());
    }

    /**
     * Receives the PeriodTimesFetcher stored in serverConfigProvider.
     */
    private DeviceSelectViewModel newDeviceSelectViewModel() {
      return new DeviceSelectViewModel(applicationComponent.serverConfigProvider.get());
    }

    private DeviceViewModel newDeviceViewModel() {
      return new DeviceViewModel(applicationComponent.equipRepositoryProvider.get());
    }

    /**
     * Four shared dependencies in constructor order: RepairActionFetcher, CategoryRepository,
     * OrderActions, EquipRepairRepository; the repair-history-detail ViewModel receives the same
     * four in the same order.
     */
    private DisposeDetailViewModel newDisposeDetailViewModel() {
      return new DisposeDetailViewModel(applicationComponent.assignTaskDataSourceProvider.get(), applicationComponent.consumableDataSourceProvider.get(), applicationComponent.repairDataSourceProvider.get(), applicationComponent.repairHistoryDataSourceProvider.get());
    }

    private DisposeListViewModel newDisposeListViewModel() {
      return new DisposeListViewModel(applicationComponent.repairHistoryDataSourceProvider.get(), applicationComponent.repairDataSourceProvider.get());
    }

    /**
     * Takes the StatusCountFetcher, whose only consumer is this ViewModel, plus the shared team
     * repository.
     */
    private DisposeViewModel newDisposeViewModel() {
      return new DisposeViewModel(applicationComponent.statusCountFetcherProvider.get(), applicationComponent.equipTeamRepositoryProvider.get());
    }

    private FaultLocationSelectViewModel newFaultLocationSelectViewModel() {
      return new FaultLocationSelectViewModel(applicationComponent.equipmentAreaRepositoryProvider.get());
    }

    /**
     * The widest constructor here: the Application from the context module, then seven shared
     * objects. A second FaultReportViewModel still receives the same uploaders, repositories and
     * fetchers as the first.
     */
    private FaultReportViewModel newFaultReportViewModel() {
      return new FaultReportViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent.applicationContextModule), applicationComponent.userInfoFetcherProvider.get(), applicationComponent.imageUploaderProvider.get(), applicationComponent.fileUploaderProvider.get(), applicationComponent.repairOrderRepositoryProvider.get(), applicationComponent.serverConfigProvider.get(), applicationComponent.equipTeamRepositoryProvider.get(), applicationComponent.equipRepositoryProvider.get());
    }

    private FinishProcessViewModel newFinishProcessViewModel() {
      // Receives the OrderActions and the ImageUploader that are also shared with the
      // inspect-execute and upkeep-execute ViewModels.
      return new FinishProcessViewModel(applicationComponent.repairDataSourceProvider.get(), applicationComponent.imageUploaderProvider.get());
    }

    private HadBuildViewModel newHadBuildViewModel() {
      return new HadBuildViewModel(applicationComponent.equipRepositoryProvider.get());
    }

    private InspectDetailViewModel newInspectDetailViewModel() {
      // Combines the InspectRepository with the InspectOrderActions that the inspect-execute
      // ViewModel also uses.
      return new InspectDetailViewModel(applicationComponent.inspectRepositoryProvider.get(), applicationComponent.inspectOrderActionsProvider.get());
    }

    private InspectExecuteListViewModel newInspectExecuteListViewModel() {
      return new InspectExecuteListViewModel(applicationComponent.inspectFetcherProvider.get());
    }

    private InspectExecuteViewModel newInspectExecuteViewModel() {
      return new InspectExecuteViewModel(applicationComponent.imageUploaderProvider.get(), applicationComponent.inspectOrderActionsProvider.get());
    }

    /**
     * Unlike the others, its repository is not cached: each InspectFilterViewModel gets a new
     * InspectPlanRepository built over the shared API.
     */
    private InspectFilterViewModel newInspectFilterViewModel() {
      return new InspectFilterViewModel(newInspectPlanRepository());
    }

    /**
     * Called only from newInspectFilterViewModel; creates a fresh repository each time, still
     * wrapping the one MaintenanceApi from the application component.
     */
    private com.garbemex.generalpems.maintenance.repository.InspectPlanRepository newInspectPlanRepository(
        ) {
      return new com.garbemex.generalpems.maintenance.repository.InspectPlanRepository(applicationComponent.repositoryProvider.get());
    }

    private InspectListActivityViewModel newInspectListActivityViewModel() {
      return new InspectListActivityViewModel(applicationComponent.inspectFetcherProvider.get(), applicationComponent.equipTeamRepositoryProvider.get());
    }

    private InspectListFragmentViewModel newInspectListFragmentViewModel() {
      return new InspectListFragmentViewModel(applicationComponent.inspectListRepositoryProvider.get());
    }

    private RepairHistoryDetailViewModel newRepairHistoryDetailViewModel() {
      return new RepairHistoryDetailViewModel(applicationComponent.assignTaskDataSourceProvider.get(), applicationComponent.consumableDataSourceProvider.get(), applicationComponent.repairDataSourceProvider.get(), applicationComponent.repairHistoryDataSourceProvider.get());
    }

    private RepairHistoryEvaluateViewModel newRepairHistoryEvaluateViewModel() {
      // Takes the PeriodTimesFetcher, the ImageUploader and the OrderActions, in that constructor
      // order.
      return new RepairHistoryEvaluateViewModel(applicationComponent.serverConfigProvider.get(), applicationComponent.imageUploaderProvider.get(), applicationComponent.repairDataSourceProvider.get());
    }

    private RepairHistoryViewModel newRepairHistoryViewModel() {
      return new RepairHistoryViewModel(applicationComponent.repairHistoryDataSourceProvider.get());
    }

    private RepairManSelectViewModel newRepairManSelectViewModel() {
      // Pairs the shared team repository with the AssistRepository, whose only consumer is this
      // ViewModel.
      return new RepairManSelectViewModel(applicationComponent.equipTeamRepositoryProvider.get(), applicationComponent.assistRepositoryProvider.get());
    }

    private RepairObjectViewModel newRepairObjectViewModel() {
      return new RepairObjectViewModel(applicationComponent.equipRepositoryProvider.get());
    }

    private UpkeepExecuteViewModel newUpkeepExecuteViewModel() {
      // The upkeep.execute ViewModel, built from the MaintDeviceSubmitter and the shared
      // ImageUploader.
      return new UpkeepExecuteViewModel(applicationComponent.maintDeviceSubmitterProvider.get(), applicationComponent.imageUploaderProvider.get());
    }

    /**
     * Builds the upkeep.execute.detail UpkeepExecuteViewModel from the UpkeepFetcher, unlike
     * newUpkeepExecuteViewModel, which takes a MaintDeviceSubmitter and an ImageUploader.
     */
    private com.garbemex.generalpems.maintenance.upkeep.execute.detail.UpkeepExecuteViewModel newUpkeepExecuteDetailViewModel(
        ) {
      return new com.garbemex.generalpems.maintenance.upkeep.execute.detail.UpkeepExecuteViewModel(applicationComponent.upkeepFetcherProvider.get());
    }

    private UpkeepListActivityViewModel newUpkeepListActivityViewModel() {
      return new UpkeepListActivityViewModel(applicationComponent.equipTeamRepositoryProvider.get());
    }

    private UpkeepListFragmentViewModel newUpkeepListFragmentViewModel() {
      return new UpkeepListFragmentViewModel(applicationComponent.upkeepListFetcherProvider.get());
    }
  }

  /**
   * Collects the two modules for the application component; only the context module has to be
   * supplied by the caller.
   */
  public static final class ApplicationComponentBuilder {
    private ApplicationContextModule applicationContextModule;

    /**
     * Filled in by build() with a default ApiProvider when still null; a second build() on the
     * same builder reuses that instance.
     */
    private com.garbemex.generalpems.maintenance.config.ApiProvider repositoryModule;

    private ApplicationComponentBuilder() {
    }

    /**
     * Rejects a null module at once with a NullPointerException and returns this for chaining.
     */
    public ApplicationComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Validates the context module, fills in the default API module, then constructs the
     * component, whose constructor only sets up lazy providers.
     */
    public InjectedAppBase build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called; nothing is created in that case.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);

      if (repositoryModule == null) {
        this.repositoryModule = new com.garbemex.generalpems.maintenance.config.ApiProvider();
      }
      // Each build() returns a new component with its own caches, so two components built this way
      // would each create their own MaintenanceApi and repositories.
      return new ApplicationComponentImpl(applicationContextModule, repositoryModule);
    }
  }
}
