package app.com.wasamelaqarea.RetrofitDataModel;

/**
 * An ad as a list row, the same fields as ItemsDataModel.
 */
public class LastAdsDataModel extends ItemsDataModel {
}
