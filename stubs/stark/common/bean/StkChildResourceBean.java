// Stand-in for the stark SDK's content-server item: a category (name, hashid) or an essay under
// one (name is its title, desc its text).
package stark.common.bean;

public class StkChildResourceBean {
    private String name;
    private String hashid;
    private String desc;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }

    public String getDesc() {
        return desc;
    }
}
