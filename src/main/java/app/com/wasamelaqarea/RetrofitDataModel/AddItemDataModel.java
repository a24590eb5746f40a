/*
 * Holds an add-item reply: its status, its message and the new item's id.
 */
package app.com.wasamelaqarea.RetrofitDataModel;

public class AddItemDataModel {
    private String status;
    private String message;
    /**
     * Stays 0 until a value is set.
     */
    private int itemid;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getItemid() {
        return itemid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setItemid(int itemid) {
        this.itemid = itemid;
    }
}
