/*
 * Defines the message types the city and area picker passes over EventBus: show or hide progress,
 * loaded city and area lists, load failures, a picked city or area, and the combined choice handed
 * back. Subscribers are matched by parameter type, so the class alone tells events apart. The
 * nested classes are inner classes, so creating one needs an enclosing instance, which is why
 * callers write new CityAreaEvents() and then a getter. Every getter returns a fresh object, so no
 * two posts share state.
 */
package app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage;

import app.com.wasamelaqarea.RetrofitDataModel.AreasDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.CitiesDataModel;

import java.util.List;

/**
 * Event types of the city and area picker; each getter returns a new instance. PassCityAreaDataToHome
 * and its getter are public, since the screens that opened the picker receive it.
 */
public class CityAreaEvents {

    ShowProgress getShowProgress() {
        return new ShowProgress();
    }

    HideProgress getHideProgress() {
        return new HideProgress();
    }

    CitisLoaded getCitisLoaded() {
        return new CitisLoaded();
    }

    AreaLoaded getAreaLoaded() {
        return new AreaLoaded();
    }

    CityLoadedFail getCityLoadedFail() {
        return new CityLoadedFail();
    }

    AreaLoadedFail getAreaLoadedFail() {
        return new AreaLoadedFail();
    }

    CitySelected getCitySelected() {
        return new CitySelected();
    }

    AreaSelected getAreaSelected() {
        return new AreaSelected();
    }

    public PassCityAreaDataToHome getPassCityAreaDataToHome() {
        return new PassCityAreaDataToHome();
    }

    /**
     * This class and the other field-less ones carry no data; their type alone is the signal.
     */
    class ShowProgress {
    }

    class HideProgress {
    }

    class CitisLoaded {
        /**
         * Null until setList is called.
         */
        List<CitiesDataModel> list;

        public List<CitiesDataModel> getList() {
            return list;
        }

        public void setList(List<CitiesDataModel> list) {
            this.list = list;
        }
    }

    class AreaLoaded {
        List<AreasDataModel> list;

        public List<AreasDataModel> getList() {
            return list;
        }

        public void setList(List<AreasDataModel> list) {
            this.list = list;
        }
    }

    class CityLoadedFail {
    }

    class AreaLoadedFail {
    }

    class CitySelected {
        /**
         * There are no setters, so code in this package assigns the fields directly, as
         * CityRecyclerAdapter does with the id and the city name.
         */
        String cityId, name;

        public String getCityId() {
            return cityId;
        }

        public String getName() {
            return name;
        }
    }

    class AreaSelected {
        String areaId, name;

        public String getAreaId() {
            return areaId;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Public so that screens outside the package can read the choice. Creating one still needs an
     * enclosing CityAreaEvents, which is why its getter is public too.
     */
    public class PassCityAreaDataToHome {
        /**
         * All four fields are null until their setters are called.
         */
        String cityId, cityName, areaId, areaName;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
