/*
 * Holds a three-level region tree in which each top entry lists CityBean items and each CityBean
 * lists CountyBean items. There are no setters or constructors, so the fields are filled only by
 * deserialization, and any list may be null when the source omits it.
 */
package model;

import java.util.List;

/**
 * 省市县 (Gson 解析 area.json)
 */
public class CityBeansBean {

    private Integer id;
    private String name;
    private List<CityBean> city;

    /**
     * Returns only the name, without the id, as the label text, so two entries with the same name
     * look identical in a picker.
     */
    public String getPickerViewText() {
        return name;
    }

    public Integer getId() {
        return id;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {

        private Integer id;
        private String name;
        private List<CountyBean> county;

        public String getPickerViewText() {
            return name;
        }

        public Integer getId() {
            return id;
        }

        public List<CountyBean> getCounty() {
            return county;
        }

        public static class CountyBean {

            private Integer id;
            private String name;

            public String getPickerViewText() {
                return name;
            }

            public Integer getId() {
                return id;
            }
        }
    }
}
