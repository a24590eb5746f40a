/*
 * Defines small event objects for the upload-ad screen. ShowProgress and HideProgress are empty
 * markers. The other types hold an alert or no-internet message, the loaded main categories, the
 * server's upload reply, or an upload failure. Each getter returns a fresh instance that the
 * caller fills through its setters before handing it on. The inner classes are non-static, so
 * instances can only be made through an UploadAddEvents object, as these getters do.
 */
package app.com.wasamelaqarea.screens.UploadAddPackage;

import app.com.wasamelaqarea.RetrofitDataModel.AddItemDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;

import java.util.List;

public class UploadAddEvents {

  ShowProgress getShowProgress() {
    return new ShowProgress();
  }

  HideProgress getHideProgress() {
    return new HideProgress();
  }

  ShowAlert getShowAlert() {
    return new ShowAlert();
  }

  MainCatsLoaded getMainCatsLoaded() {
    return new MainCatsLoaded();
  }

  NoInternet getNoInternet() {
    return new NoInternet();
  }

  UploadItemSuccess getUploadItemSuccess() {
    return new UploadItemSuccess();
  }

  UploadItemFail getUploadItemFail() {
    return new UploadItemFail();
  }

  class ShowProgress {
  }

  class HideProgress {
  }

  /**
   * ShowAlert and NoInternet have the same shape; msg stays null until setMsg is called.
   */
  class ShowAlert {
    String msg;

    public String getMsg() {
      return msg;
    }

    public void setMsg(String msg) {
      this.msg = msg;
    }
  }

  class MainCatsLoaded {
    List<MainCatsDataModel> list;

    public List<MainCatsDataModel> getList() {
      return list;
    }

    public void setList(List<MainCatsDataModel> list) {
      this.list = list;
    }
  }

  class NoInternet {
    String msg;

    public String getMsg() {
      return msg;
    }

    public void setMsg(String msg) {
      this.msg = msg;
    }
  }

  /**
   * Wraps the server's reply to the main upload, from which status, message and item id can be
   * read.
   */
  class UploadItemSuccess {
    AddItemDataModel addItemDataModel;

    public AddItemDataModel getAddItemDataModel() {
      return addItemDataModel;
    }

    public void setAddItemDataModel(AddItemDataModel addItemDataModel) {
      this.addItemDataModel = addItemDataModel;
    }
  }

  /**
   * Carries the same message and flag as the listener's uploadItemFail call; they stay null and
   * false until set.
   */
  class UploadItemFail {
    boolean lessData;
    String msg;

    public String getMsg() {
      return msg;
    }

    public void setMsg(String msg) {
      this.msg = msg;
    }

    public boolean isLessData() {
      return lessData;
    }

    public void setLessData(boolean lessData) {
      this.lessData = lessData;
    }
  }
}
