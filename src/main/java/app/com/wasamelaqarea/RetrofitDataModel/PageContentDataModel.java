/*
 * Holds a page's title and its content.
 */
package app.com.wasamelaqarea.RetrofitDataModel;

public class PageContentDataModel {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
