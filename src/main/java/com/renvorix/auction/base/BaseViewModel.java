/*
 * Base view model that publishes a load state and a message as LiveData, plus an enabled flag;
 * subclasses push values through the setters, and views observe the read-only getters.
 */
package com.renvorix.auction.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public abstract class BaseViewModel extends ViewModel {

    private boolean enabled = true;

    private MutableLiveData<LoadState> state = new MutableLiveData<>();
    private MutableLiveData<String> message = new MutableLiveData<>();

    public BaseViewModel() {
        // LiveData setValue must run on the main thread, so the view model must be built there.
        // Seeding DEFAULT and null gives observers a value as soon as they subscribe.
        setState(LoadState.DEFAULT);
        setMessage(null);
    }

    public void setState(LoadState loadState) {
        state.setValue(loadState);
    }

    public void setMessage(String message) {
        this.message.setValue(message);
    }

    public LiveData<LoadState> getState() {
        return state;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public void enable() {
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void disable() {
        enabled = false;
    }

}
