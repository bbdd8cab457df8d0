package bean;

import java.util.List;

/**
 * One page of the novel banner: the kinds it shows.
 */
public class NovelBannerData {
    public List<NovelKindBean> kindList;

    public NovelBannerData(List<NovelKindBean> kindList) {
        this.kindList = kindList;
    }
}
