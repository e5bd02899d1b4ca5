/*
 * Holds a configuration reply as a tree of plain Android Parcelable beans, so the whole structure
 * can be put into an Intent or Bundle and rebuilt on the other side. The root keeps one bean per
 * section, a few session strings and an int customer id, and each nested type stores what its
 * setters receive. Every type pairs writeToParcel with a protected Parcel constructor that reads
 * the same fields in the same order, and a CREATOR that the platform calls to run that
 * constructor. Beyond storage, only KeyBean's equality and Control's NodesBean helpers, which
 * parse a '#'-separated span string, hold logic.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Root bean. Its fields get values only through the setters or through the Parcel constructor, and
 * its writeToParcel walks every section bean, each of which writes its own subtree in turn.
 */
public class ConfigurationResponseBean implements Parcelable{

    /**
     * Section bean written first in the parcel; it is the only section whose nodes carry parsing
     * and range logic.
     */
    private Control control;
    //能耗配置
    private PeakBean peak;
    // 视频地址
    private VideoBean video;
    private RepairBean repair;
    private AlarmBean alarm;
    private AnalysisBean analysis;
    private HomePageBean homePage;
    private MeterBean meter;
    private MonitorBean monitor;
    private String proName;
    private String proUrl;
    private QueryBean query;
    private String version;
    //人员信息
    private int customerId;
    private String emsUserName;
    private String emsUserID;
    private String emsUserRole;
    private String export;
    private String loginType;
    private GroupControlBean groupControl;
    private MonitorNewBean monitorNew;
    /**
     * Typed as CockpitBean although the field, getter and setter use the name taikongPage; it is
     * written third from last in the parcel.
     */
    private CockpitBean taikongPage; //太空舱页面显示内容
    private ReportManageBean reportManage;
    /**
     * Last section bean in the parcel, followed only by the alarmNo string.
     */
    private ReadMeterBean readMeter;

    /**
     * Leaves every reference field null and customerId at 0; callers fill the bean through the
     * setters.
     */
    public ConfigurationResponseBean(){

    }

    public AlarmBean getAlarm() {
        return alarm;
    }

    /**
     * Returns the alarmNo field, which is declared below among the methods rather than in the
     * field block above.
     */
    public String getAlarmNo() {
        return alarmNo;
    }

    /**
     * Twenty-fifth and final value in the parcel, written after readMeter; moving it in either
     * writeToParcel or the Parcel constructor alone would shift every value read after it.
     */
    private String alarmNo;
    public AnalysisBean getAnalysis() {
        return analysis;
    }

    public Control getControl() {
        return control;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getEmsUserID() {
        return emsUserID;
    }

    public String getEmsUserName() {
        return emsUserName;
    }

    public String getEmsUserRole() {
        return emsUserRole;
    }

    public String getExport() {
        return export;
    }

    public GroupControlBean getGroupControl() {
        return groupControl;
    }

    public HomePageBean getHomePage() {
        return homePage;
    }

    public String getLoginType() {
        return loginType;
    }

    public MeterBean getMeter() {
        return meter;
    }

    public MonitorBean getMonitor() {
        return monitor;
    }

    public MonitorNewBean getMonitorNew() {
        return monitorNew;
    }

    public PeakBean getPeak() {
        return peak;
    }

    public String getProName() {
        return proName;
    }

    public String getProUrl() {
        return proUrl;
    }

    public QueryBean getQuery() {
        return query;
    }

    public ReadMeterBean getReadMeter() {
        return readMeter;
    }

    public RepairBean getRepair() {
        return repair;
    }

    public ReportManageBean getReportManage() {
        return reportManage;
    }

    public CockpitBean getTaikongPage() {
        return taikongPage;
    }

    public String getVersion() {
        return version;
    }

    public VideoBean getVideo() {
        return video;
    }

    /**
     * Each setter stores the reference it receives as-is, so a caller that changes a bean or list
     * after setting it also changes what this root holds and later parcels.
     */
    public void setAlarm(AlarmBean alarm) {
        this.alarm = alarm;
    }

    public void setAlarmNo(String alarmNo) {
        this.alarmNo = alarmNo;
    }

    public void setAnalysis(AnalysisBean analysis) {
        this.analysis = analysis;
    }

    public void setControl(Control control) {
        this.control = control;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setEmsUserID(String emsUserID) {
        this.emsUserID = emsUserID;
    }

    public void setEmsUserName(String emsUserName) {
        this.emsUserName = emsUserName;
    }

    public void setEmsUserRole(String emsUserRole) {
        this.emsUserRole = emsUserRole;
    }

    public void setExport(String export) {
        this.export = export;
    }

    public void setGroupControl(GroupControlBean groupControl) {
        this.groupControl = groupControl;
    }

    public void setHomePage(HomePageBean homePage) {
        this.homePage = homePage;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMeter(MeterBean meter) {
        this.meter = meter;
    }

    public void setMonitor(MonitorBean monitor) {
        this.monitor = monitor;
    }

    public void setMonitorNew(MonitorNewBean monitorNew) {
        this.monitorNew = monitorNew;
    }

    public void setPeak(PeakBean peak) {
        this.peak = peak;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProUrl(String proUrl) {
        this.proUrl = proUrl;
    }

    public void setQuery(QueryBean query) {
        this.query = query;
    }

    public void setReadMeter(ReadMeterBean readMeter) {
        this.readMeter = readMeter;
    }

    public void setRepair(RepairBean repair) {
        this.repair = repair;
    }

    public void setReportManage(ReportManageBean reportManage) {
        this.reportManage = reportManage;
    }

    public void setTaikongPage(CockpitBean taikongPage) {
        this.taikongPage = taikongPage;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * One measurable key: a code string, a display name, an int type, a measurand id and a unit.
     * It is shared by EnergysBean, the analysis tables and both TablesBeanXX types, and it is
     * compared only by measurand id.
     */
    public static class KeyBean implements Parcelable {

        private String key;
        private String keyName;
        private int keyType;
        /**
         * Sole input to equals and hashCode, so changing it on a key already inside a HashSet or
         * HashMap leaves the key stored under its old hash.
         */
        private int measurandId;
        private String unit;

        // two keys are the same when they share the measurand id
        @Override
        public boolean equals(Object o) {
            // instanceof also returns false for a null argument. Name, unit, key and type are
            // ignored, so a key with id 7 named A equals a key with id 7 named B, and
            // List.contains or indexOf on a list of keys matches by id alone.
            if (!(o instanceof KeyBean)) {
                return false;
            }
            KeyBean bean = (KeyBean) o;
            return measurandId == bean.measurandId;
        }

        @Override
        public int hashCode() {
            // Returning the id keeps hashCode consistent with equals: two keys with id 3 but
            // different units land in the same bucket, and a HashSet keeps only one of them.
            return measurandId;
        }

        public String getKey() {
            return key;
        }

        public String getKeyName() {
            return keyName;
        }

        public int getKeyType() {
            return keyType;
        }

        public int getMeasurandId() {
            return measurandId;
        }

        public String getUnit() {
            return unit;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public void setKeyType(int keyType) {
            this.keyType = keyType;
        }

        public void setMeasurandId(int measurandId) {
            this.measurandId = measurandId;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        @Override
        public String toString() {
            // String conversion shows only the display name, so concatenation or any default list
            // rendering prints keyName, and prints "null" when it was never set.
            return keyName;
        }

        @Override
        public int describeContents() {
            // Zero means none of these beans carries file descriptors; every describeContents in
            // this tree returns the same.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is key, keyName, keyType, measurandId, unit; the Parcel constructor below must
            // read exactly this sequence, because a Parcel stores values by position and not by
            // name.
            dest.writeString(this.key);
            dest.writeString(this.keyName);
            dest.writeInt(this.keyType);
            dest.writeInt(this.measurandId);
            dest.writeString(this.unit);
        }

        public KeyBean() {
        }

        /**
         * Mirror of writeToParcel. It is reached through CREATOR, including from
         * createTypedArrayList(KeyBean.CREATOR) in the table types that hold key lists.
         */
        protected KeyBean(Parcel in) {
            this.key = in.readString();
            this.keyName = in.readString();
            this.keyType = in.readInt();
            this.measurandId = in.readInt();
            this.unit = in.readString();
        }

        /**
         * Platform entry point for rebuilding a KeyBean. newArray lets Parcel allocate typed
         * arrays of the right length.
         */
        public static final Creator<KeyBean> CREATOR = new Creator<KeyBean>() {
            @Override
            public KeyBean createFromParcel(Parcel source) {
                return new KeyBean(source);
            }

            @Override
            public KeyBean[] newArray(int size) {
                return new KeyBean[size];
            }
        };
    }

    /**
     * Holds a dime string, a node id and a list of keys. HomePageBean and PeakBean each carry one,
     * written through writeParcelable.
     */
    public static class EnergysBean implements Parcelable {

        private String dime;
        private String nodeId;
        private List<KeyBean> keys;

        public String getDime() {
            return dime;
        }

        public List<KeyBean> getKeys() {
            return keys;
        }

        public String getNodeId() {
            return nodeId;
        }

        public void setDime(String dime) {
            this.dime = dime;
        }

        public void setKeys(List<KeyBean> keys) {
            this.keys = keys;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.dime);
            dest.writeString(this.nodeId);
            // writeList records each element's type and, for Parcelables, its class name, which is
            // why the reading side must pass a class loader that can resolve KeyBean.
            dest.writeList(this.keys);
        }

        public EnergysBean() {
        }

        protected EnergysBean(Parcel in) {
            this.dime = in.readString();
            this.nodeId = in.readString();
            // A fresh ArrayList is assigned before readList fills it, so after unparcelling keys
            // refers to a list rather than staying unassigned.
            this.keys = new ArrayList<KeyBean>();
            in.readList(this.keys, KeyBean.class.getClassLoader());
        }

        public static final Creator<EnergysBean> CREATOR = new Creator<EnergysBean>() {
            @Override
            public EnergysBean createFromParcel(Parcel source) {
                return new EnergysBean(source);
            }

            @Override
            public EnergysBean[] newArray(int size) {
                return new EnergysBean[size];
            }
        };
    }

    /**
     * Two strings, a channel id and a menu name, written in declaration order.
     */
    public static class AlarmBean implements Parcelable{

        private String channelId;
        private String menuName;

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.channelId);
            dest.writeString(this.menuName);
        }

        public AlarmBean() {
        }

        protected AlarmBean(Parcel in) {
            this.channelId = in.readString();
            this.menuName = in.readString();
        }

        public static final Creator<AlarmBean> CREATOR = new Creator<AlarmBean>() {
            @Override
            public AlarmBean createFromParcel(Parcel source) {
                return new AlarmBean(source);
            }

            @Override
            public AlarmBean[] newArray(int size) {
                return new AlarmBean[size];
            }
        };
    }

    /**
     * Analysis section: a menu name plus two nested table groups, ranking and subentry, each
     * written with writeParcelable.
     */
    public static class AnalysisBean implements Parcelable{

        private String menuName;
        private RankingBean ranking;
        private SubentryBean subentry;

        public String getMenuName() {
            return menuName;
        }

        public RankingBean getRanking() {
            return ranking;
        }

        public SubentryBean getSubentry() {
            return subentry;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setRanking(RankingBean ranking) {
            this.ranking = ranking;
        }

        public void setSubentry(SubentryBean subentry) {
            this.subentry = subentry;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.menuName);
            // writeParcelable stores the class name before the contents, so readParcelable with
            // RankingBean's loader can rebuild it; a null ranking is written as null and read back
            // as null.
            dest.writeParcelable(this.ranking, flags);
            dest.writeParcelable(this.subentry, flags);
        }

        public AnalysisBean() {
        }

        protected AnalysisBean(Parcel in) {
            this.menuName = in.readString();
            this.ranking = in.readParcelable(RankingBean.class.getClassLoader());
            this.subentry = in.readParcelable(SubentryBean.class.getClassLoader());
        }

        public static final Creator<AnalysisBean> CREATOR = new Creator<AnalysisBean>() {
            @Override
            public AnalysisBean createFromParcel(Parcel source) {
                return new AnalysisBean(source);
            }

            @Override
            public AnalysisBean[] newArray(int size) {
                return new AnalysisBean[size];
            }
        };

        /**
         * A table name plus a list of analysis tables. Inside this class the simple name
         * TablesBean means RankingBean.TablesBean, not Control.TablesBean.
         */
        public static class RankingBean implements Parcelable{

            private String tableName;
            private List<TablesBean> tables;

            public String getTableName() {
                return tableName;
            }

            public List<TablesBean> getTables() {
                return tables;
            }

            public void setTableName(String tableName) {
                this.tableName = tableName;
            }

            public void setTables(List<TablesBean> tables) {
                this.tables = tables;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.tableName);
                // writeTypedList writes each element through its own writeToParcel without class
                // names. It pairs only with createTypedArrayList(TablesBean.CREATOR) in the
                // constructor, not with readList.
                dest.writeTypedList(this.tables);
            }

            public RankingBean() {
            }

            protected RankingBean(Parcel in) {
                this.tableName = in.readString();
                this.tables = in.createTypedArrayList(TablesBean.CREATOR);
            }

            public static final Creator<RankingBean> CREATOR = new Creator<RankingBean>() {
                @Override
                public RankingBean createFromParcel(Parcel source) {
                    return new RankingBean(source);
                }

                @Override
                public RankingBean[] newArray(int size) {
                    return new RankingBean[size];
                }
            };

            /**
             * One ranking table: dime, type, title, a single key, parent id and a list of named
             * nodes.
             */
            public static class TablesBean implements Parcelable{

                private String dime;
                private String tableType;
                private String title;
                private KeyBean key;
                private List<NodesBean> nodes;
                private String parentId;

                public String getDime() {
                    return dime;
                }

                public String getTableType() {
                    return tableType;
                }

                public String getTitle() {
                    return title;
                }

                public KeyBean getKey() {
                    return key;
                }

                public List<NodesBean> getNodes() {
                    return nodes;
                }

                public String getParentId() {
                    return parentId;
                }

                public void setDime(String dime) {
                    this.dime = dime;
                }

                public void setTableType(String tableType) {
                    this.tableType = tableType;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setKey(KeyBean key) {
                    this.key = key;
                }

                public void setNodes(List<NodesBean> nodes) {
                    this.nodes = nodes;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Wire order is dime, key, parentId, tableType, title, nodes, which differs
                    // from the declaration order; the constructor follows the wire order.
                    dest.writeString(this.dime);
                    dest.writeParcelable(this.key, flags);
                    dest.writeString(this.parentId);
                    dest.writeString(this.tableType);
                    dest.writeString(this.title);
                    dest.writeTypedList(this.nodes);
                }

                public TablesBean() {
                }

                protected TablesBean(Parcel in) {
                    this.dime = in.readString();
                    this.key = in.readParcelable(KeyBean.class.getClassLoader());
                    this.parentId = in.readString();
                    this.tableType = in.readString();
                    this.title = in.readString();
                    // Built from NodesBean.CREATOR, which here resolves to this table's own
                    // NodesBean rather than Control's node type of the same name.
                    this.nodes = in.createTypedArrayList(NodesBean.CREATOR);
                }

                public static final Creator<TablesBean> CREATOR = new Creator<TablesBean>() {
                    @Override
                    public TablesBean createFromParcel(Parcel source) {
                        return new TablesBean(source);
                    }

                    @Override
                    public TablesBean[] newArray(int size) {
                        return new TablesBean[size];
                    }
                };

                /**
                 * A node reference made of an id and a display name.
                 */
                public static class NodesBean implements Parcelable{

                    private String nodeId;
                    private String name;

                    public String getNodeId() {
                        return nodeId;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setNodeId(String nodeId) {
                        this.nodeId = nodeId;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // name is written before nodeId although it is declared after it; the
                        // constructor reads name first too, so the two stay matched.
                        dest.writeString(this.name);
                        dest.writeString(this.nodeId);
                    }

                    public NodesBean() {
                    }

                    protected NodesBean(Parcel in) {
                        this.name = in.readString();
                        this.nodeId = in.readString();
                    }

                    public static final Creator<NodesBean> CREATOR = new Creator<NodesBean>() {
                        @Override
                        public NodesBean createFromParcel(Parcel source) {
                            return new NodesBean(source);
                        }

                        @Override
                        public NodesBean[] newArray(int size) {
                            return new NodesBean[size];
                        }
                    };
                }
            }
        }

        /**
         * Same shape as RankingBean, but its table list travels through writeList/readList with
         * per-element class names instead of a typed list.
         */
        public static class SubentryBean implements Parcelable{

            private String tableName;
            private List<TablesBeanX> tables;

            public String getTableName() {
                return tableName;
            }

            public List<TablesBeanX> getTables() {
                return tables;
            }

            public void setTableName(String tableName) {
                this.tableName = tableName;
            }

            public void setTables(List<TablesBeanX> tables) {
                this.tables = tables;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.tableName);
                // Pairs with readList in the constructor below; swapping this to writeTypedList
                // alone would desynchronise the read, because the two formats differ.
                dest.writeList(this.tables);
            }

            public SubentryBean() {
            }

            protected SubentryBean(Parcel in) {
                this.tableName = in.readString();
                // The list is created before readList appends into it, so tables is non-null after
                // unparcelling.
                this.tables = new ArrayList<TablesBeanX>();
                in.readList(this.tables, TablesBeanX.class.getClassLoader());
            }

            public static final Creator<SubentryBean> CREATOR = new Creator<SubentryBean>() {
                @Override
                public SubentryBean createFromParcel(Parcel source) {
                    return new SubentryBean(source);
                }

                @Override
                public SubentryBean[] newArray(int size) {
                    return new SubentryBean[size];
                }
            };

            /**
             * Like the ranking table but without a node list: dime, parent id, type, title and one
             * key.
             */
            public static class TablesBeanX implements Parcelable{

                private String dime;
                private String parentId;
                private String tableType;
                private String title;
                private KeyBean key;

                public String getDime() {
                    return dime;
                }

                public String getParentId() {
                    return parentId;
                }

                public String getTableType() {
                    return tableType;
                }

                public String getTitle() {
                    return title;
                }

                public KeyBean getKey() {
                    return key;
                }

                public void setDime(String dime) {
                    this.dime = dime;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public void setTableType(String tableType) {
                    this.tableType = tableType;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setKey(KeyBean key) {
                    this.key = key;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Written as dime, key, parentId, tableType, title, matching the read order
                    // below rather than the field declarations.
                    dest.writeString(this.dime);
                    dest.writeParcelable(this.key, flags);
                    dest.writeString(this.parentId);
                    dest.writeString(this.tableType);
                    dest.writeString(this.title);
                }

                public TablesBeanX() {
                }

                protected TablesBeanX(Parcel in) {
                    this.dime = in.readString();
                    this.key = in.readParcelable(KeyBean.class.getClassLoader());
                    this.parentId = in.readString();
                    this.tableType = in.readString();
                    this.title = in.readString();
                }

                public static final Creator<TablesBeanX> CREATOR = new Creator<TablesBeanX>() {
                    @Override
                    public TablesBeanX createFromParcel(Parcel source) {
                        return new TablesBeanX(source);
                    }

                    @Override
                    public TablesBeanX[] newArray(int size) {
                        return new TablesBeanX[size];
                    }
                };
            }
        }
    }

    /**
     * Section bean carrying only a menu name.
     */
    public static class MonitorBean implements Parcelable{

        private String menuName;

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.menuName);
        }

        public MonitorBean() {
        }

        protected MonitorBean(Parcel in) {
            this.menuName = in.readString();
        }

        public static final Creator<MonitorBean> CREATOR = new Creator<MonitorBean>() {
            @Override
            public MonitorBean createFromParcel(Parcel source) {
                return new MonitorBean(source);
            }

            @Override
            public MonitorBean[] newArray(int size) {
                return new MonitorBean[size];
            }
        };
    }
    /**
     * Menu name plus a list of TableBean elements, written with writeList.
     */
    public static class MonitorNewBean implements Parcelable{

        private String menuName;
        private List<TableBean> tables;

        public String getMenuName() {
            return menuName;
        }

        public List<TableBean> getTables() {
            return tables;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setTables(List<TableBean> tables) {
            this.tables = tables;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.menuName);
            dest.writeList(this.tables);
        }

        public MonitorNewBean() {
        }

        protected MonitorNewBean(Parcel in) {
            this.menuName = in.readString();
            // New list first, then readList resolves each element's recorded class through
            // TableBean's class loader.
            this.tables = new ArrayList<TableBean>();
            in.readList(this.tables, TableBean.class.getClassLoader());
        }

        public static final Creator<MonitorNewBean> CREATOR = new Creator<MonitorNewBean>() {
            @Override
            public MonitorNewBean createFromParcel(Parcel source) {
                return new MonitorNewBean(source);
            }

            @Override
            public MonitorNewBean[] newArray(int size) {
                return new MonitorNewBean[size];
            }
        };
    }

    /**
     * Query section: a menu name plus tables that list keys per dimension.
     */
    public static class QueryBean implements Parcelable{

        private String menuName;
        private List<TablesBeanXX> tables;

        public String getMenuName() {
            return menuName;
        }

        public List<TablesBeanXX> getTables() {
            return tables;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setTables(List<TablesBeanXX> tables) {
            this.tables = tables;
        }

        /**
         * One query table with dime, dime name, title, type, parent node id and a typed list of
         * keys.
         */
        public static class TablesBeanXX implements Parcelable{

            private String dimeName;
            private String dime;
            private String title;
            private String tableType;
            private List<KeyBean> keys;
            private String parentNodeId;

            public String getDimeName() {
                return dimeName;
            }

            public String getDime() {
                return dime;
            }

            public String getTitle() {
                return title;
            }

            public String getTableType() {
                return tableType;
            }

            public List<KeyBean> getKeys() {
                return keys;
            }

            public String getParentNodeId() {
                return parentNodeId;
            }

            public void setDimeName(String dimeName) {
                this.dimeName = dimeName;
            }

            public void setDime(String dime) {
                this.dime = dime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTableType(String tableType) {
                this.tableType = tableType;
            }

            public void setKeys(List<KeyBean> keys) {
                this.keys = keys;
            }

            public void setParentNodeId(String parentNodeId) {
                this.parentNodeId = parentNodeId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // dime goes out before dimeName although dimeName is declared first; the
                // constructor reads dime first as well.
                dest.writeString(this.dime);
                dest.writeString(this.dimeName);
                dest.writeString(this.tableType);
                dest.writeString(this.title);
                dest.writeString(this.parentNodeId);
                // KeyBean elements are written without class names, and the constructor rebuilds
                // them with KeyBean.CREATOR.
                dest.writeTypedList(this.keys);
            }

            public TablesBeanXX() {
            }

            protected TablesBeanXX(Parcel in) {
                this.dime = in.readString();
                this.dimeName = in.readString();
                this.tableType = in.readString();
                this.title = in.readString();
                this.parentNodeId = in.readString();
                this.keys = in.createTypedArrayList(KeyBean.CREATOR);
            }

            public static final Creator<TablesBeanXX> CREATOR = new Creator<TablesBeanXX>() {
                @Override
                public TablesBeanXX createFromParcel(Parcel source) {
                    return new TablesBeanXX(source);
                }

                @Override
                public TablesBeanXX[] newArray(int size) {
                    return new TablesBeanXX[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.menuName);
            // Outer tables go through writeList, so each TablesBeanXX is tagged with its class
            // name and read back with its class loader.
            dest.writeList(this.tables);
        }

        public QueryBean() {
        }

        protected QueryBean(Parcel in) {
            this.menuName = in.readString();
            // Inside QueryBean, TablesBeanXX means QueryBean.TablesBeanXX; CockpitBean declares a
            // different class with the same simple name.
            this.tables = new ArrayList<TablesBeanXX>();
            in.readList(this.tables, TablesBeanXX.class.getClassLoader());
        }

        public static final Creator<QueryBean> CREATOR = new Creator<QueryBean>() {
            @Override
            public QueryBean createFromParcel(Parcel source) {
                return new QueryBean(source);
            }

            @Override
            public QueryBean[] newArray(int size) {
                return new QueryBean[size];
            }
        };
    }

    /**
     * Home page section: an EnergysBean, a menu name and a list of entries of its own nested
     * MeterBean type.
     */
    public static class HomePageBean implements Parcelable{

        private EnergysBean energys;
        private String menuName;
        /**
         * Inside this class MeterBean resolves to HomePageBean.MeterBean, which has an icon id, a
         * name and a type id, not the top-level MeterBean that has only a menu name.
         */
        private List<MeterBean> meter;

        public EnergysBean getEnergys() {
            return energys;
        }

        public String getMenuName() {
            return menuName;
        }

        public List<MeterBean> getMeter() {
            return meter;
        }

        public void setEnergys(EnergysBean energys) {
            this.energys = energys;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setMeter(List<MeterBean> meter) {
            this.meter = meter;
        }

        /**
         * Entry with an int icon id and two strings; it shadows the top-level MeterBean everywhere
         * inside HomePageBean.
         */
        public static class MeterBean implements Parcelable{

            private int iconId;
            private String name;
            private String typeId;

            public int getIconId() {
                return iconId;
            }

            public String getName() {
                return name;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setIconId(int iconId) {
                this.iconId = iconId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order is name, typeId, iconId, different from the declaration order; the Parcel
                // constructor reads in this same order.
                dest.writeString(this.name);
                dest.writeString(this.typeId);
                dest.writeInt(this.iconId);

            }

            public MeterBean() {
            }

            protected MeterBean(Parcel in) {
                this.name = in.readString();
                this.typeId = in.readString();
                this.iconId = in.readInt();
            }

            public static final Creator<MeterBean> CREATOR = new Creator<MeterBean>() {
                @Override
                public MeterBean createFromParcel(Parcel source) {
                    return new MeterBean(source);
                }

                @Override
                public MeterBean[] newArray(int size) {
                    return new MeterBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // energys is written first as a Parcelable with its class name, so a null energys
            // survives the trip as null.
            dest.writeParcelable(this.energys, flags);
            dest.writeString(this.menuName);
            dest.writeTypedList(this.meter);
        }

        public HomePageBean() {
        }

        protected HomePageBean(Parcel in) {
            this.energys = in.readParcelable(EnergysBean.class.getClassLoader());
            this.menuName = in.readString();
            // Uses the nested MeterBean.CREATOR, which matches the writeTypedList call in
            // writeToParcel.
            this.meter = in.createTypedArrayList(MeterBean.CREATOR);
        }

        public static final Creator<HomePageBean> CREATOR = new Creator<HomePageBean>() {
            @Override
            public HomePageBean createFromParcel(Parcel source) {
                return new HomePageBean(source);
            }

            @Override
            public HomePageBean[] newArray(int size) {
                return new HomePageBean[size];
            }
        };
    }

    /**
     * Top-level section bean held by the root's meter field; it carries only a menu name.
     */
    public static class MeterBean implements Parcelable{

        private String menuName;

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.menuName);
        }

        public MeterBean() {
        }

        protected MeterBean(Parcel in) {
            this.menuName = in.readString();
        }

        public static final Creator<MeterBean> CREATOR = new Creator<MeterBean>() {
            @Override
            public MeterBean createFromParcel(Parcel source) {
                return new MeterBean(source);
            }

            @Override
            public MeterBean[] newArray(int size) {
                return new MeterBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Twenty-five fields are written in a fixed order, and the Parcel constructor below reads
     * exactly this sequence. A new field has to go in at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested beans go through writeParcelable, which prefixes the class name so readParcelable
        // in the constructor can pick the right CREATOR; any of them may be null.
        dest.writeParcelable(this.control, flags);
        dest.writeParcelable(this.peak, flags);
        dest.writeParcelable(this.video, flags);
        dest.writeParcelable(this.repair, flags);
        dest.writeParcelable(this.alarm, flags);
        dest.writeParcelable(this.analysis, flags);
        dest.writeParcelable(this.homePage, flags);
        dest.writeParcelable(this.meter, flags);
        dest.writeParcelable(this.monitor, flags);
        dest.writeString(this.proName);
        dest.writeString(this.proUrl);
        dest.writeParcelable(this.query, flags);
        dest.writeString(this.version);
        // The only primitive value in the root, written between version and emsUserName.
        dest.writeInt(this.customerId);
        dest.writeString(this.emsUserName);
        dest.writeString(this.emsUserID);
        dest.writeString(this.emsUserRole);
        dest.writeString(this.export);
        dest.writeString(this.loginType);
        dest.writeParcelable(this.groupControl, flags);
        dest.writeParcelable(this.monitorNew, flags);
        dest.writeParcelable(this.taikongPage, flags);
        dest.writeParcelable(this.reportManage, flags);
        dest.writeParcelable(this.readMeter, flags);
        dest.writeString(this.alarmNo);
    }

    protected ConfigurationResponseBean(Parcel in) {
        // Each read passes the class loader of the type expected at that position; reading a
        // position with the wrong type or in a different order would misread everything after it.
        this.control = in.readParcelable(Control.class.getClassLoader());
        this.peak = in.readParcelable(PeakBean.class.getClassLoader());
        this.video = in.readParcelable(VideoBean.class.getClassLoader());
        this.repair = in.readParcelable(RepairBean.class.getClassLoader());
        this.alarm = in.readParcelable(AlarmBean.class.getClassLoader());
        this.analysis = in.readParcelable(AnalysisBean.class.getClassLoader());
        this.homePage = in.readParcelable(HomePageBean.class.getClassLoader());
        this.meter = in.readParcelable(MeterBean.class.getClassLoader());
        this.monitor = in.readParcelable(MonitorBean.class.getClassLoader());
        this.proName = in.readString();
        this.proUrl = in.readString();
        this.query = in.readParcelable(QueryBean.class.getClassLoader());
        this.version = in.readString();
        this.customerId = in.readInt();
        this.emsUserName = in.readString();
        this.emsUserID = in.readString();
        this.emsUserRole = in.readString();
        this.export = in.readString();
        this.loginType = in.readString();
        this.groupControl = in.readParcelable(GroupControlBean.class.getClassLoader());
        this.monitorNew = in.readParcelable(MonitorNewBean.class.getClassLoader());
        this.taikongPage = in.readParcelable(CockpitBean.class.getClassLoader());
        this.reportManage = in.readParcelable(ReportManageBean.class.getClassLoader());
        this.readMeter = in.readParcelable(ReadMeterBean.class.getClassLoader());
        this.alarmNo = in.readString();
    }

    /**
     * The platform uses this to rebuild the root, and readParcelable on any bean holding a root
     * would also reach it.
     */
    public static final Creator<ConfigurationResponseBean> CREATOR = new Creator<ConfigurationResponseBean>() {
        @Override
        public ConfigurationResponseBean createFromParcel(Parcel source) {
            return new ConfigurationResponseBean(source);
        }

        @Override
        public ConfigurationResponseBean[] newArray(int size) {
            return new ConfigurationResponseBean[size];
        }
    };

    /**
     * Control section: a menu name, a password string and tabs of devices, each device holding the
     * nodes that carry the span logic.
     */
    public static class Control implements Parcelable{

        private String menuName;
        /**
         * Stored and parcelled as a plain String, written between menuName and tables.
         */
        private String password;

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Declared after the password accessors; its element type is Control.TablesBean, which is
         * unrelated to the analysis TablesBean.
         */
        private List<TablesBean> tables;

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public List<TablesBean> getTables() {
            return tables;
        }

        public void setTables(List<TablesBean> tables) {
            this.tables = tables;
        }

        /**
         * One tab: a name and its device list, written as a typed list of DevlistBean.
         */
        public static class TablesBean implements Parcelable{

            private String tabName;
            private List<DevlistBean> devlist;

            public String getTabName() {
                return tabName;
            }

            public void setTabName(String tabName) {
                this.tabName = tabName;
            }

            public List<DevlistBean> getDevlist() {
                return devlist;
            }

            public void setDevlist(List<DevlistBean> devlist) {
                this.devlist = devlist;
            }

            /**
             * One device with id, name, energy type id, server id and a typed list of nodes.
             */
            public static class DevlistBean implements Parcelable{

                private String devID;
                private String devName;
                private String energyTypeID;
                private String serverID;
                private List<NodesBean> nodes;

                public String getDevID() {
                    return devID;
                }

                public void setDevID(String devID) {
                    this.devID = devID;
                }

                public String getDevName() {
                    return devName;
                }

                public void setDevName(String devName) {
                    this.devName = devName;
                }

                public String getEnergyTypeID() {
                    return energyTypeID;
                }

                public void setEnergyTypeID(String energyTypeID) {
                    this.energyTypeID = energyTypeID;
                }

                public String getServerID() {
                    return serverID;
                }

                public void setServerID(String serverID) {
                    this.serverID = serverID;
                }

                public List<NodesBean> getNodes() {
                    return nodes;
                }

                public void setNodes(List<NodesBean> nodes) {
                    this.nodes = nodes;
                }

                /**
                 * A controllable data point. Besides plain fields it decodes the span string for
                 * index lookup, the range midpoint, inclusive range checks and the label for the
                 * current boolean value.
                 */
                public static class NodesBean implements Parcelable{

                    private String items;
                    private String name;
                    private int nodeID;
                    private String relationID;
                    /**
                     * A '#'-separated string read by getSpanByIndex, getMinRange, checkRange and
                     * getCurrentSpan; each call splits it again rather than caching the parts.
                     */
                    private String span;
                    /**
                     * Compared with 4 and 5 by isEnableControl and with 5 alone by isDOType.
                     */
                    private int type;
                    /**
                     * Kept as a String; isTrue and getCurrentSpan compare it with "true" exactly,
                     * so case matters.
                     */
                    private String value;
                    private String unit;
                    /**
                     * Field name is capitalised as it stands; the list is written with writeList
                     * and read back with readArrayList.
                     */
                    private List<Entity> EnumDefine;

                    public String getItems() {
                        return items;
                    }

                    public void setItems(String items) {
                        this.items = items;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public int getNodeID() {
                        return nodeID;
                    }

                    public void setNodeID(int nodeID) {
                        this.nodeID = nodeID;
                    }

                    public String getRelationID() {
                        return relationID;
                    }

                    public void setRelationID(String relationID) {
                        this.relationID = relationID;
                    }

                    public String getSpan() {
                        return span;
                    }

                    public void setSpan(String span) {
                    	this.span = span;
                    }

                    /**
                     * Returns the index-th '#'-separated part of span. For "a#b#c" index 1 gives
                     * "b"; index 5 or -1 throws inside the try, prints the trace and returns null.
                     */
                    public String getSpanByIndex(int index) {
                    	// String.split drops trailing empty parts, so "a#" yields only ["a"] and
                    	// index 1 then comes back null rather than as an empty string.
                    	String[] split = getSpan().split("#");
                    	String v = null;
                    	try {
                    		v = split[index];
                    	} catch (Exception e){
                    		e.printStackTrace();
                    	}
						return v;
					}

					// span holds "min#max"; returns the rounded-down midpoint
					public float getMinRange(){
						String span = getSpan();
						String[] split = span.split("#");
						// One part, such as "20", returns 0. Parts after the second are ignored,
						// so "1#4#9" uses only 1 and 4.
						if (split.length < 2){
							return 0;
						}
						float min = 0f;
						float max = 0f;
						try {
							// Either side that is not a number, such as "x#4", is caught and makes
							// the method return 0 instead of throwing.
							min = Float.parseFloat(split[0]);
							max = Float.parseFloat(split[1]);
						} catch (NumberFormatException e) {
							e.printStackTrace();
							return 0;
						}
						// For "1#4" the sum 5 halves to 2.5 and floors to 2.0; for "-3#0" -1.5
						// floors to -2.0. Order is not checked, so "30#10" still gives 20.0.
						return (float) Math.floor((min + max) / 2);
					}

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    public boolean isEnableControl() {
                        // True for types 4 and 5 only; every node for which isDOType is true also
                        // passes here.
                        return getType() == 4 || getType() == 5;
                    }

                    public boolean isTrue(){
                        // TextUtils.equals accepts a null value and returns false then, so only
                        // the exact lowercase string "true" counts; "True" or "1" give false.
                        return TextUtils.equals(value, "true");
                    }

                    public String getUnit() {
                        return unit;
                    }
                    public void setUnit(String unit) {
                        this.unit = unit;
                    }

                    public void setEnumDefine(List<Entity> enumDefine) {
                        EnumDefine = enumDefine;
                    }

                    public List<Entity> getEnumDefine() {
                        return EnumDefine;
                    }

					public boolean isDOType(){
						// Checks type 5 only, a subset of what isEnableControl accepts.
						return type == 5;
					}

					// checks that value lies within the "min#max" span
					public boolean checkRange(float value){
						// Both bounds are inclusive. With span "16#30", 16 and 30 pass, 15.9 and
						// 30.1 fail.
						String span = getSpan();
						String[] split = span.split("#");
						// A single-part span such as "16" cannot bound anything, so every value is
						// rejected.
						if (split.length < 2){
							return false;
						}
						float min = 0f;
						float max = 0f;
						try {
							// Unparseable bounds such as "low#high" print the trace and reject the
							// value.
							min = Float.parseFloat(split[0]);
							max = Float.parseFloat(split[1]);
						} catch (NumberFormatException e) {
							e.printStackTrace();
							return false;
						}
						// min and max are not reordered, so a span written as "30#16" rejects
						// every number. A NaN argument compares false on both sides and so passes.
						if (value < min || value > max){
							return false;
						}
						return true;
					}

					// picks the span entry matching the current boolean value
					public String getCurrentSpan() {
					    // TextUtils.isEmpty is true for both null and "", so an unset value shows
					    // "-" without the span being read.
					    if (TextUtils.isEmpty(getValue())){
					        return "-";
                        }
						String[] split = getSpan().split("#");
						// With span "off#on", value "true" picks index 1 and gives "on"; "false"
						// or any other non-empty string picks index 0 and gives "off".
						int index = TextUtils.equals(getValue(), "true") ? 1 : 0;
						String v = null;
						try {
							// If span has one part and value is "true", index 1 is out of range;
							// the exception is caught and null is returned instead of "-".
							v = split[index];
						} catch (Exception e){
							e.printStackTrace();
						}
						return v;
					}

					@Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // The order is items, name, nodeID, relationID, span, type, unit, value,
                        // EnumDefine. unit comes before value here although it is declared after
                        // it, and the constructor reads the same way.
                        dest.writeString(this.items);
                        // Everything up to type matches the declaration order; from there unit
                        // precedes value, as the comment above says.
                        dest.writeString(this.name);
                        dest.writeInt(this.nodeID);
                        dest.writeString(this.relationID);
                        dest.writeString(this.span);
                        dest.writeInt(this.type);
                        dest.writeString(this.unit);
                        dest.writeString(this.value);
                        // writeList tags each Entity with its class, which is what readArrayList
                        // in the constructor expects.
                        dest.writeList(this.EnumDefine);
                    }

                    public NodesBean() {
                    }

                    protected NodesBean(Parcel in) {
                        this.items = in.readString();
                        this.name = in.readString();
                        this.nodeID = in.readInt();
                        this.relationID = in.readString();
                        this.span = in.readString();
                        this.type = in.readInt();
                        this.unit = in.readString();
                        this.value = in.readString();
                        // readArrayList returns a newly built list, resolving each element's
                        // recorded class through Entity's class loader.
                        this.EnumDefine = in.readArrayList(Entity.class.getClassLoader());
                    }

                    public static final Creator<NodesBean> CREATOR = new Creator<NodesBean>() {
                        @Override
                        public NodesBean createFromParcel(Parcel source) {
                            return new NodesBean(source);
                        }

                        @Override
                        public NodesBean[] newArray(int size) {
                            return new NodesBean[size];
                        }
                    };
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.devID);
                    dest.writeString(this.devName);
                    dest.writeString(this.energyTypeID);
                    dest.writeString(this.serverID);
                    // Nodes go out as a typed list and come back through NodesBean.CREATOR; inside
                    // DevlistBean that name means Control's own NodesBean.
                    dest.writeTypedList(this.nodes);
                }

                public DevlistBean() {
                }

                /**
                 * Reads devID, devName, energyTypeID, serverID, then nodes, the same order
                 * writeToParcel uses.
                 */
                protected DevlistBean(Parcel in) {
                    this.devID = in.readString();
                    this.devName = in.readString();
                    this.energyTypeID = in.readString();
                    this.serverID = in.readString();
                    this.nodes = in.createTypedArrayList(NodesBean.CREATOR);
                }

                public static final Creator<DevlistBean> CREATOR = new Creator<DevlistBean>() {
                    @Override
                    public DevlistBean createFromParcel(Parcel source) {
                        return new DevlistBean(source);
                    }

                    @Override
                    public DevlistBean[] newArray(int size) {
                        return new DevlistBean[size];
                    }
                };
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.tabName);
                // Typed list of devices, read back with DevlistBean.CREATOR in the constructor.
                dest.writeTypedList(this.devlist);
            }

            public TablesBean() {
            }

            protected TablesBean(Parcel in) {
                this.tabName = in.readString();
                this.devlist = in.createTypedArrayList(DevlistBean.CREATOR);
            }

            public static final Creator<TablesBean> CREATOR = new Creator<TablesBean>() {
                @Override
                public TablesBean createFromParcel(Parcel source) {
                    return new TablesBean(source);
                }

                @Override
                public TablesBean[] newArray(int size) {
                    return new TablesBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.menuName);
            dest.writeString(this.password);
            // Typed list of Control.TablesBean, paired with
            // createTypedArrayList(TablesBean.CREATOR) below.
            dest.writeTypedList(this.tables);
        }

        public Control() {
        }

        /**
         * Reads menuName, password, tables, matching the write order.
         */
        protected Control(Parcel in) {
            this.menuName = in.readString();
            this.password = in.readString();
            this.tables = in.createTypedArrayList(TablesBean.CREATOR);
        }

        public static final Creator<Control> CREATOR = new Creator<Control>() {
            @Override
            public Control createFromParcel(Parcel source) {
                return new Control(source);
            }

            @Override
            public Control[] newArray(int size) {
                return new Control[size];
            }
        };
    }

    /**
     * Peak section: an EnergysBean, a menu name and a list of PeakConfigBean. Its constructor and
     * CREATOR come before its fields, but the wire order is energys, menuName, peakConfig.
     */
    public static class PeakBean implements Parcelable {
        public PeakBean() {
        }

        protected PeakBean(Parcel in) {
            this.energys = in.readParcelable(EnergysBean.class.getClassLoader());
            this.menuName = in.readString();
            // The new ArrayList is filled by readList, which resolves each element through
            // PeakConfigBean's class loader.
            this.peakConfig = new ArrayList<PeakConfigBean>();
            in.readList(this.peakConfig, PeakConfigBean.class.getClassLoader());
        }

        public static final Creator<PeakBean> CREATOR = new Creator<PeakBean>() {
            @Override
            public PeakBean createFromParcel(Parcel source) {
                return new PeakBean(source);
            }

            @Override
            public PeakBean[] newArray(int size) {
                return new PeakBean[size];
            }
        };

        private EnergysBean energys;
        private String menuName;
        private List<PeakConfigBean> peakConfig;

        public EnergysBean getEnergys() {
            return energys;
        }

        public void setEnergys(EnergysBean energys) {
            this.energys = energys;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public List<PeakConfigBean> getPeakConfig() {
            return peakConfig;
        }

        public void setPeakConfig(List<PeakConfigBean> peakConfig) {
            this.peakConfig = peakConfig;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.energys, flags);
            dest.writeString(this.menuName);
            dest.writeList(this.peakConfig);
        }

        /**
         * Two ints, a float and a string. The float travels through writeFloat/readFloat, so it
         * keeps float precision without any string conversion.
         */
        public static class PeakConfigBean implements Parcelable {

            private int isOpen;
            private float multiply;
            private String timeLines;
            private int type;

            public int getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
            }

            public float getMultiply() {
                return multiply;
            }

            public void setMultiply(float multiply) {
                this.multiply = multiply;
            }

            public String getTimeLines() {
                return timeLines;
            }

            public void setTimeLines(String timeLines) {
                this.timeLines = timeLines;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order is isOpen, multiply, timeLines, type, which is the declaration order, and
                // the constructor below reads the same way.
                dest.writeInt(this.isOpen);
                dest.writeFloat(this.multiply);
                dest.writeString(this.timeLines);
                dest.writeInt(this.type);
            }

            public PeakConfigBean() {
            }

            protected PeakConfigBean(Parcel in) {
                this.isOpen = in.readInt();
                this.multiply = in.readFloat();
                this.timeLines = in.readString();
                this.type = in.readInt();
            }

            public static final Creator<PeakConfigBean> CREATOR = new Creator<PeakConfigBean>() {
                @Override
                public PeakConfigBean createFromParcel(Parcel source) {
                    return new PeakConfigBean(source);
                }

                @Override
                public PeakConfigBean[] newArray(int size) {
                    return new PeakConfigBean[size];
                }
            };
        }

    }

    /**
     * Menu name plus one VideoParamBean, written through writeParcelable with its class name.
     */
    public static class VideoBean implements Parcelable {
        public VideoBean() {
        }

        protected VideoBean(Parcel in) {
            this.menuName = in.readString();
            this.videoParam = in.readParcelable(VideoParamBean.class.getClassLoader());
        }

        public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
            @Override
            public VideoBean createFromParcel(Parcel source) {
                return new VideoBean(source);
            }

            @Override
            public VideoBean[] newArray(int size) {
                return new VideoBean[size];
            }
        };

        private String menuName;
        private VideoParamBean videoParam;

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public VideoParamBean getVideoParam() {
            return videoParam;
        }

        public void setVideoParam(VideoParamBean videoParam) {
            this.videoParam = videoParam;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.menuName);
            dest.writeParcelable(this.videoParam, flags);
        }

        /**
         * Holds a URL and two ports, the ports kept as Strings, so callers parse them if they need
         * numbers.
         */
        public static class VideoParamBean implements Parcelable {

            private String tcpPort;
            private String videoUrl;
            private String webPort;

            public String getTcpPort() {
                return tcpPort;
            }

            public void setTcpPort(String tcpPort) {
                this.tcpPort = tcpPort;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getWebPort() {
                return webPort;
            }

            public void setWebPort(String webPort) {
                this.webPort = webPort;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written as tcpPort, videoUrl, webPort; the Parcel constructor reads in this
                // order.
                dest.writeString(this.tcpPort);
                dest.writeString(this.videoUrl);
                dest.writeString(this.webPort);
            }

            public VideoParamBean() {
            }

            protected VideoParamBean(Parcel in) {
                this.tcpPort = in.readString();
                this.videoUrl = in.readString();
                this.webPort = in.readString();
            }

            public static final Creator<VideoParamBean> CREATOR = new Creator<VideoParamBean>() {
                @Override
                public VideoParamBean createFromParcel(Parcel source) {
                    return new VideoParamBean(source);
                }

                @Override
                public VideoParamBean[] newArray(int size) {
                    return new VideoParamBean[size];
                }
            };
        }
    }

    /**
     * Section bean with only a menu name; its constructor and CREATOR are declared before the
     * field.
     */
    public static class GroupControlBean implements Parcelable {
        public GroupControlBean() {
        }

        protected GroupControlBean(Parcel in) {
            this.menuName = in.readString();
        }

        public static final Creator<GroupControlBean> CREATOR = new Creator<GroupControlBean>() {
            @Override
            public GroupControlBean createFromParcel(Parcel source) {
                return new GroupControlBean(source);
            }

            @Override
            public GroupControlBean[] newArray(int size) {
                return new GroupControlBean[size];
            }
        };

        private String menuName;

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.menuName);
        }

    }

    /**
     * Menu name plus a list of RepairParam. Its only constructor takes a Parcel, so instances come
     * from CREATOR, from readParcelable in the root, or from code in the same package or a
     * subclass.
     */
    public static class RepairBean implements Parcelable {

        private String menuName;
        private List<RepairParam> repairParam;

        protected RepairBean(Parcel in) {
            menuName = in.readString();
            // The list is created before readList fills it through RepairParam's class loader, so
            // repairParam is non-null after unparcelling.
            this.repairParam = new ArrayList<>();
            in.readList(this.repairParam, RepairParam.class.getClassLoader());
        }

        public String getMenuName() {
            return menuName;
        }

        public List<RepairParam> getRepairParam() {
            return repairParam;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setRepairParam(List<RepairParam> repairParam) {
            this.repairParam = repairParam;
        }

        public static final Creator<RepairBean> CREATOR = new Creator<RepairBean>() {
            @Override
            public RepairBean createFromParcel(Parcel in) {
                return new RepairBean(in);
            }

            @Override
            public RepairBean[] newArray(int size) {
                return new RepairBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.menuName);
            dest.writeList(this.repairParam);
        }
    }

    /**
     * Element type of RepairBean's list: a base id and a name. Like RepairBean, its only
     * constructor takes a Parcel.
     */
    public static class RepairParam implements Parcelable {

        private String baseId;
        private String name;

        protected RepairParam(Parcel in) {
            baseId = in.readString();
            name = in.readString();
        }

        public String getBaseId() {
            return baseId;
        }

        public String getName() {
            return name;
        }

        public void setBaseId(String baseId) {
            this.baseId = baseId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static final Creator<RepairParam> CREATOR = new Creator<RepairParam>() {
            @Override
            public RepairParam createFromParcel(Parcel in) {
                return new RepairParam(in);
            }

            @Override
            public RepairParam[] newArray(int size) {
                return new RepairParam[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // baseId before name, matching both the declaration order and the constructor.
            dest.writeString(baseId);
            dest.writeString(name);
        }
    }

    /**
     * Held by the root's taikongPage field: a menu name plus tables of CockpitBean.TablesBeanXX,
     * written with writeList.
     */
    public static class CockpitBean implements Parcelable {
        public CockpitBean() {
        }

        protected CockpitBean(Parcel in) {
            this.menuName = in.readString();
            // Inside CockpitBean, TablesBeanXX resolves to this class's own nested type, which
            // carries a value field that QueryBean's type of the same name lacks.
            this.tables = new ArrayList<TablesBeanXX>();
            in.readList(this.tables, TablesBeanXX.class.getClassLoader());
        }

        public static final Creator<CockpitBean> CREATOR = new Creator<CockpitBean>() {
            @Override
            public CockpitBean createFromParcel(Parcel source) {
                return new CockpitBean(source);
            }

            @Override
            public CockpitBean[] newArray(int size) {
                return new CockpitBean[size];
            }
        };

        private String menuName;
        private List<TablesBeanXX> tables;

        public String getMenuName() {
            return menuName;
        }

        public List<TablesBeanXX> getTables() {
            return tables;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setTables(List<TablesBeanXX> tables) {
            this.tables = tables;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.menuName);
            dest.writeList(this.tables);
        }

        /**
         * Same fields as QueryBean's TablesBeanXX plus a value string, which goes in the parcel
         * between parentNodeId and keys.
         */
        public static class TablesBeanXX implements Parcelable {
            public TablesBeanXX() {
            }

            protected TablesBeanXX(Parcel in) {
                this.dime = in.readString();
                this.dimeName = in.readString();
                this.tableType = in.readString();
                this.title = in.readString();
                this.parentNodeId = in.readString();
                this.value = in.readString();
                this.keys = in.createTypedArrayList(KeyBean.CREATOR);
            }

            public static final Creator<TablesBeanXX> CREATOR = new Creator<TablesBeanXX>() {
                @Override
                public TablesBeanXX createFromParcel(Parcel source) {
                    return new TablesBeanXX(source);
                }

                @Override
                public TablesBeanXX[] newArray(int size) {
                    return new TablesBeanXX[size];
                }
            };

            private String dime;
            private String dimeName;
            private String tableType;
            private String title;
            private String parentNodeId;
            private String value;
            private List<KeyBean> keys;

            public String getDime() {
                return dime;
            }

            public String getDimeName() {
                return dimeName;
            }

            public String getTableType() {
                return tableType;
            }

            public String getTitle() {
                return title;
            }

            public String getParentNodeId() {
                return parentNodeId;
            }

            public String getValue() {
                return value;
            }

            public List<KeyBean> getKeys() {
                return keys;
            }

            public void setDime(String dime) {
                this.dime = dime;
            }

            public void setDimeName(String dimeName) {
                this.dimeName = dimeName;
            }

            public void setTableType(String tableType) {
                this.tableType = tableType;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setParentNodeId(String parentNodeId) {
                this.parentNodeId = parentNodeId;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setKeys(List<KeyBean> keys) {
                this.keys = keys;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.dime);
                dest.writeString(this.dimeName);
                dest.writeString(this.tableType);
                dest.writeString(this.title);
                dest.writeString(this.parentNodeId);
                // value sits sixth; dropping it from either this method or the constructor alone
                // would make the key list read start one string too early.
                dest.writeString(this.value);
                dest.writeTypedList(this.keys);
            }
        }
    }

    /**
     * Section bean with only a menu name, held by the root's reportManage field.
     */
    public static class ReportManageBean implements Parcelable {
        public ReportManageBean() {
        }

        protected ReportManageBean(Parcel in) {
            this.menuName = in.readString();
        }

        public static final Creator<ReportManageBean> CREATOR = new Creator<ReportManageBean>() {
            @Override
            public ReportManageBean createFromParcel(Parcel source) {
                return new ReportManageBean(source);
            }

            @Override
            public ReportManageBean[] newArray(int size) {
                return new ReportManageBean[size];
            }
        };

        private String menuName;

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.menuName);
        }

    }

    /**
     * Section bean with only a menu name, held by the root's readMeter field and written just
     * before alarmNo.
     */
    public static class ReadMeterBean implements Parcelable {
        public ReadMeterBean() {
        }

        protected ReadMeterBean(Parcel in) {
            this.menuName = in.readString();
        }

        public static final Creator<ReadMeterBean> CREATOR = new Creator<ReadMeterBean>() {
            @Override
            public ReadMeterBean createFromParcel(Parcel source) {
                return new ReadMeterBean(source);
            }

            @Override
            public ReadMeterBean[] newArray(int size) {
                return new ReadMeterBean[size];
            }
        };

        private String menuName;

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.menuName);
        }

    }

}
