/*
 * Chains the data shown on the select screen. A value set on loadTrigger fetches categories.
 * Mapping a successful category result builds the filter options, with an "all" option of id 0
 * first, and selects that option. That selection makes consumablesLive fetch consumables for the
 * option's id, and later setSelectedFilter calls refetch them the same way.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish.select;

import androidx.arch.core.util.Function;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repository.CategoryRepository;
import com.garbemex.generalpems.widget.bar.CommonFilterBar;
import com.garbemex.protocols.bean.response.CategoryBean;
import com.garbemex.protocols.bean.response.ConsumableBean;

import java.util.ArrayList;
import java.util.List;

public class ConsumableSelectViewModel extends ViewModel {

    CategoryRepository repository;

    private final MutableLiveData<Boolean> loadTrigger = new MutableLiveData<>();
    private final MutableLiveData<CommonFilterBar.FilterOption> filterSelection = new MutableLiveData<>();

    private final LiveData<Resource<List<CategoryBean>>> categoriesLive;
    private final LiveData<Resource<List<ConsumableBean>>> consumablesLive;
    private final LiveData<List<CommonFilterBar.FilterOption>> filterItemsLive;

    public ConsumableSelectViewModel(CategoryRepository repository) {
        this.repository = repository;
        // switchMap drops the previous source each time loadTrigger gets a value, so every value
        // starts a new repository call.
        categoriesLive = Transformations.switchMap(loadTrigger, trigger -> loadCategories(trigger));

        consumablesLive = Transformations.switchMap(getFilterSelection(), new Function<CommonFilterBar.FilterOption, LiveData<Resource<List<ConsumableBean>>>>() {
            @Override
            public LiveData<Resource<List<ConsumableBean>>> apply(CommonFilterBar.FilterOption input) {
                // The id is the category id, or 0 for the first option.
                return repository.getConsumables(input.getId());
            }
        });

        // Transformations.map runs only while filterItemsLive has an active observer, so the first
        // filter selection, and with it the first consumable load, depends on something observing
        // getFilterItems.
        filterItemsLive = Transformations.map(categoriesLive, resource -> buildFilterOptions(resource));
    }

    private LiveData loadCategories(Boolean initialLoad) {
        return repository.getCategories();
    }

    private List buildFilterOptions(Resource resource) {
        if (resource.status == ResourceStatus.SUCCESS && resource.data != null) {

            List<CommonFilterBar.FilterOption> options = new ArrayList<>();
            // The "全部" (all) option has id 0 and no category object.
            options.add(new CommonFilterBar.FilterOption(0, "全部", null));

            List<CategoryBean> categories = (List<CategoryBean>) resource.data;
            for (CategoryBean category : categories) {
                options.add(new CommonFilterBar.FilterOption(category.getID(), category.getCategoryName(), category));
            }
            // Selecting the first option here triggers the consumable load. setValue must run on
            // the main thread, which is where map callbacks are delivered.
            getFilterSelection().setValue(options.get(0));
            return options;
        }
        // Any status other than success, or success with no data, yields no options and leaves the
        // current filter unchanged.
        return new ArrayList<>();
    }

    public LiveData<List<CommonFilterBar.FilterOption>> getFilterItems() {
        return filterItemsLive;
    }

    public LiveData<Resource<List<CategoryBean>>> getCategories() {
        return categoriesLive;
    }

    public LiveData<Resource<List<ConsumableBean>>> getConsumables() {
        return consumablesLive;
    }

    public MutableLiveData<CommonFilterBar.FilterOption> getFilterSelection() {
        return filterSelection;
    }

    public void setSelectedFilter(CommonFilterBar.FilterOption filter) {
        getFilterSelection().setValue(filter);
    }

    public MutableLiveData<Boolean> getLoadTrigger() {
        return loadTrigger;
    }
}
