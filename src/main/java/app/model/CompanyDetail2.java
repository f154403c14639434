/*
 * Holds the data for a company detail view as a tree of plain beans. The outer object carries
 * counts, show flags and sub-objects, and its static nested types model enterprise facts, contact
 * and address lists, risk and shareholder summaries, graph links, news, products, people and
 * investors. Nearly every member is a plain getter or setter, so values change only through
 * setters or a serializer. The logic that exists is small: a few non-null defaults, phone, email
 * and web counts that start at zero, two accessor pairs that share one risk field, and an investor
 * logo that can come from a second image field. Every type here implements Serializable, and the
 * nested types are static, so none holds a reference to an outer instance.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBusinessContactBean;
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyFinanceTagBean;
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyIndexCount;
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyInvoiceBean;
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruit;
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRiskFollow;
import com.melrotor.renlebex.app.kotlin.companymodule.model.EnterpriseMediaBean;
import com.melrotor.renlebex.app.kotlin.companymodule.model.EnterpriseWorkExperience;
import com.melrotor.renlebex.app.kotlin.companymodule.model.HumanDevelopmentDetail;
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewPlanVO;
import com.melrotor.renlebex.app.kotlin.companymodule.model.ShareHolderAndExecutive;
import com.melrotor.renlebex.app.kotlin.companymodule.model.SocialSecurity;
import app.velvovo.LinkTextBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTimeLine;

import java.io.Serializable;
import java.util.List;

/**
 * 公司
 *
 */
public class CompanyDetail2 implements Serializable {

    /**
     * Counts declared as Integer stay null until set, while the int counts start at 0. Callers
     * must null-check the Integer ones before unboxing them into int or comparing them
     * numerically, or an unset value throws NullPointerException.
     */
    private Integer administrationPunishCount;
    private int appInfoCount;
    /**
     * beneficiaryCount, changeRecord, holdingCount and teamCount also exist as separate fields in
     * ShareholderStats, which is reached through companyProfile. No code here copies values
     * between the two sets, so updating one leaves the other as it was.
     */
    private Integer beneficiaryCount;
    private Integer changeRecord;
    private int clearComCount;
    private CompanyChatGroupGuide companyChatGroupGuide;
    /**
     * A primitive that starts at 0, so an unset id reads as 0 rather than null. EnterpriseInfo
     * keeps its own companyId as a nullable Long, which is independent of this one.
     */
    private long companyId = 0;
    private CompanyIndexCount companyIndexCount;
    private CompanyInvoiceBean companyInvoiceVO;
    /**
     * The main block of enterprise facts. It stays null until set, so callers reaching into it
     * need a null check first.
     */
    private EnterpriseInfo enterpriseInfoVO;
    /**
     * This list and the other List fields have no initializer. They are null, not empty, until
     * set, so iterating them without a check throws.
     */
    private List<CompanyTimeLine> timeLineList;
    /**
     * companyName and encCompanyId start as empty strings, so calling length() or equals() on a
     * fresh object does not throw. A setter can still store null.
     */
    private String companyName = "";
    private Integer companyNewsCount;
    private List<CompanyNewsItem> companyNewsList;
    /**
     * Despite its name, this field holds a ShareholderStats. getCompanyProfile therefore returns
     * shareholder-related counts and a show flag, not a descriptive profile.
     */
    private ShareholderStats companyProfile;
    private CompanyRatingInfo companyRatingVO;
    private CompanyRiskFollow companyRiskFollow;
    private EnterpriseWorkExperience companyWorkExperienceVO;
    private Integer copyrightCount;
    private Integer courtNoticeCount;
    private int courtTrialCount;
    /**
     * This count and administrationPunishCount and manageAbnormalCount are also held in
     * RiskSummary under enterpriseRiskVO. The two copies are set independently.
     */
    private Integer velvovoInfoCount;
    /**
     * This is separate from EnterpriseInfo.encCompanyId, which has no initializer and so stays
     * null when unset, while this one starts empty.
     */
    private String encCompanyId = "";
    private Integer endCaseCount;
    private List<GraphItem> enterpriseGraphList;
    /**
     * This field backs two accessor pairs: getEnterpriseRiskVO with setEnterpriseRiskVO, and
     * getRiskRemenderVO with setRiskRemenderVO. A write through either setter is what both getters
     * return.
     */
    private RiskSummary enterpriseRiskVO;
    private int equityPledgedCount;
    /**
     * excutivePersonCount and executivesListcount are two distinct nullable counts. Neither is
     * derived from the other or from shareHolderAndExecutive.
     */
    private Integer excutivePersonCount;
    private Integer executivesListcount;
    private Integer holdingCount;
    private Integer illegalCount;
    private InterviewPlanVO interviewPlanVO;
    private InvestmentList investmentList;
    /**
     * This is stored apart from investmentList.count. Nothing here keeps the two equal, and either
     * can be null while the other is set.
     */
    private Integer investmentListCount;
    /**
     * These two fields keep the is prefix while their setters drop it (setShowProductModule,
     * setShowNewsModule). Field-based mapping therefore sees the name isShowProductModule, while
     * bean-property tools see showProductModule.
     */
    private boolean isShowProductModule = false;
    private boolean isShowNewsModule = false;
    private int judgmentCount;
    private int judicialAssistCount;
    private int licenseCount;
    private int licenseGsxtCount;
    /**
     * A stored value, not computed from licenseCount and licenseGsxtCount. Whoever fills the
     * object decides whether it equals their sum.
     */
    private int licenseTotalCount;
    private Integer limitHightPayCount;
    private Integer manageAbnormalCount;
    private Integer patentCount;
    private SocialSecurity personnelDevelopment;
    /**
     * personnelDevelopmentCount, recentRecruitCount, salaryCount and interviewPlanVOCount are
     * Strings that default to empty rather than numbers. They must be parsed before any numeric
     * comparison or sum.
     */
    private String personnelDevelopmentCount = "";
    /**
     * Null until set. When present, its phone, email and web counts begin at 0 from the
     * PhoneEmailWebAddress constructor.
     */
    private PhoneEmailWebAddress phoneEmaiWebAddressVO;
    private List<ProductProfile> productProfiles;
    private CompanyQuestionInfo questionTestInfo;
    private int randomCheckCount;
    private CompanyRecentRecruit recentRecruit;
    private String recentRecruitCount = "";
    private List<RecommendCompany> recommendCompanyList;
    private HumanDevelopmentDetail salary;
    private String salaryCount = "";
    private ShareHolderAndExecutive shareHolderAndExecutive;
    private Integer shareHolderListCount;
    /**
     * Unlike the other show flags, this field has no is prefix, so the field name and the bean
     * property name both read showAnchors.
     */
    private boolean showAnchors = false;
    private int spotCheckCount;
    private Integer teamCount;
    private int type;
    private int weiboInfoCount;
    /**
     * This is a stored total, independent of weiboInfoCount and weixinInfoCount. Setting either
     * part does not change it.
     */
    private int weiboWeixinTotalCount;
    private int weixinInfoCount;
    /**
     * These show flags all start false. Each holds only what was last set, and nothing here
     * derives a flag from the related counts.
     */
    private boolean isProfileShow = false;
    private boolean isRiskShow = false;
    private boolean isIntellectualShow = false;
    /**
     * This defaults to empty and is not tied to interviewPlanVO. Setting the plan object leaves
     * this text unchanged.
     */
    private String interviewPlanVOCount = "";
    private boolean isManagerRiskShow = false;
    private boolean isManagerInfoShow = false;
    /**
     * This has no initializer, so it is false until set. It is read through isCompanyNewsHasNext.
     */
    private boolean companyNewsHasNext;

    /**
     * Returns null when never set. Assigning the result straight to an int unboxes it and throws
     * in that case.
     */
    public Integer getAdministrationPunishCount() {
        return administrationPunishCount;
    }

    public int getAppInfoCount() {
        return appInfoCount;
    }

    public Integer getBeneficiaryCount() {
        return beneficiaryCount;
    }

    public Integer getChangeRecord() {
        return changeRecord;
    }

    public int getClearComCount() {
        return clearComCount;
    }

    public CompanyChatGroupGuide getCompanyChatGroupGuide() {
        return companyChatGroupGuide;
    }

    public long getCompanyId() {
        return companyId;
    }

    public CompanyIndexCount getCompanyIndexCount() {
        return companyIndexCount;
    }

    public CompanyInvoiceBean getCompanyInvoiceVO() {
        return companyInvoiceVO;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getCompanyNewsCount() {
        return companyNewsCount;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through the returned reference show
     * up in this object.
     */
    public List<CompanyNewsItem> getCompanyNewsList() {
        return companyNewsList;
    }

    /**
     * Returns the ShareholderStats held in companyProfile, or null when unset.
     */
    public ShareholderStats getCompanyProfile() {
        return companyProfile;
    }

    public CompanyRatingInfo getCompanyRatingVO() {
        return companyRatingVO;
    }

    public CompanyRiskFollow getCompanyRiskFollow() {
        return companyRiskFollow;
    }

    public EnterpriseWorkExperience getCompanyWorkExperienceVO() {
        return companyWorkExperienceVO;
    }

    public Integer getCopyrightCount() {
        return copyrightCount;
    }

    public Integer getCourtNoticeCount() {
        return courtNoticeCount;
    }

    public int getCourtTrialCount() {
        return courtTrialCount;
    }

    public Integer getVelvovoInfoCount() {
        return velvovoInfoCount;
    }

    public String getEncCompanyId() {
        return encCompanyId;
    }

    public Integer getEndCaseCount() {
        return endCaseCount;
    }

    public List<GraphItem> getEnterpriseGraphList() {
        return enterpriseGraphList;
    }

    public EnterpriseInfo getEnterpriseInfoVO() {
        return enterpriseInfoVO;
    }

    public RiskSummary getEnterpriseRiskVO() {
        return enterpriseRiskVO;
    }

    public int getEquityPledgedCount() {
        return equityPledgedCount;
    }

    public Integer getExcutivePersonCount() {
        return excutivePersonCount;
    }

    public Integer getExecutivesListcount() {
        return executivesListcount;
    }

    public Integer getHoldingCount() {
        return holdingCount;
    }

    public Integer getIllegalCount() {
        return illegalCount;
    }

    public InterviewPlanVO getInterviewPlanVO() {
        return interviewPlanVO;
    }

    public String getInterviewPlanVOCount() {
        return interviewPlanVOCount;
    }

    public InvestmentList getInvestmentList() {
        return investmentList;
    }

    public Integer getInvestmentListCount() {
        return investmentListCount;
    }

    public int getJudgmentCount() {
        return judgmentCount;
    }

    public int getJudicialAssistCount() {
        return judicialAssistCount;
    }

    public int getLicenseCount() {
        return licenseCount;
    }

    public int getLicenseGsxtCount() {
        return licenseGsxtCount;
    }

    /**
     * Returns exactly what setLicenseTotalCount stored. It does not add licenseCount and
     * licenseGsxtCount.
     */
    public int getLicenseTotalCount() {
        return licenseTotalCount;
    }

    public Integer getLimitHightPayCount() {
        return limitHightPayCount;
    }

    public Integer getManageAbnormalCount() {
        return manageAbnormalCount;
    }

    public Integer getPatentCount() {
        return patentCount;
    }

    public SocialSecurity getPersonnelDevelopment() {
        return personnelDevelopment;
    }

    public String getPersonnelDevelopmentCount() {
        return personnelDevelopmentCount;
    }

    public PhoneEmailWebAddress getPhoneEmaiWebAddressVO() {
        return phoneEmaiWebAddressVO;
    }

    public List<ProductProfile> getProductProfiles() {
        return productProfiles;
    }

    public CompanyQuestionInfo getQuestionTestInfo() {
        return questionTestInfo;
    }

    public int getRandomCheckCount() {
        return randomCheckCount;
    }

    public CompanyRecentRecruit getRecentRecruit() {
        return recentRecruit;
    }

    public String getRecentRecruitCount() {
        return recentRecruitCount;
    }

    public List<RecommendCompany> getRecommendCompanyList() {
        return recommendCompanyList;
    }

    /**
     * An alias of getEnterpriseRiskVO: it reads the same enterpriseRiskVO field, so both getters
     * always return the same object.
     */
    public RiskSummary getRiskRemenderVO() {
        return enterpriseRiskVO;
    }

    public HumanDevelopmentDetail getSalary() {
        return salary;
    }

    public String getSalaryCount() {
        return salaryCount;
    }

    public ShareHolderAndExecutive getShareHolderAndExecutive() {
        return shareHolderAndExecutive;
    }

    public Integer getShareHolderListCount() {
        return shareHolderListCount;
    }

    public int getSpotCheckCount() {
        return spotCheckCount;
    }

    public Integer getTeamCount() {
        return teamCount;
    }

    public List<CompanyTimeLine> getTimeLineList() {
        return timeLineList;
    }

    public int getType() {
        return type;
    }

    public int getWeiboInfoCount() {
        return weiboInfoCount;
    }

    public int getWeiboWeixinTotalCount() {
        return weiboWeixinTotalCount;
    }

    public int getWeixinInfoCount() {
        return weixinInfoCount;
    }

    public boolean isCompanyNewsHasNext() {
        return companyNewsHasNext;
    }

    public boolean isIntellectualShow() {
        return isIntellectualShow;
    }

    public boolean isManagerInfoShow() {
        return isManagerInfoShow;
    }

    public boolean isManagerRiskShow() {
        return isManagerRiskShow;
    }

    public boolean isProfileShow() {
        return isProfileShow;
    }

    public boolean isRiskShow() {
        return isRiskShow;
    }

    public boolean isShowAnchors() {
        return showAnchors;
    }

    public boolean isShowNewsModule() {
        return isShowNewsModule;
    }

    public boolean isShowProductModule() {
        return isShowProductModule;
    }

    public void setAdministrationPunishCount(Integer administrationPunishCount) {
        this.administrationPunishCount = administrationPunishCount;
    }

    public void setAppInfoCount(int appInfoCount) {
        this.appInfoCount = appInfoCount;
    }

    public void setBeneficiaryCount(Integer beneficiaryCount) {
        this.beneficiaryCount = beneficiaryCount;
    }

    public void setChangeRecord(Integer changeRecord) {
        this.changeRecord = changeRecord;
    }

    public void setClearComCount(int clearComCount) {
        this.clearComCount = clearComCount;
    }

    public void setCompanyChatGroupGuide(CompanyChatGroupGuide companyChatGroupGuide) {
        this.companyChatGroupGuide = companyChatGroupGuide;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyIndexCount(CompanyIndexCount companyIndexCount) {
        this.companyIndexCount = companyIndexCount;
    }

    public void setCompanyInvoiceVO(CompanyInvoiceBean companyInvoiceVO) {
        this.companyInvoiceVO = companyInvoiceVO;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyNewsCount(Integer companyNewsCount) {
        this.companyNewsCount = companyNewsCount;
    }

    public void setCompanyNewsHasNext(boolean companyNewsHasNext) {
        this.companyNewsHasNext = companyNewsHasNext;
    }

    /**
     * Stores the caller's list by reference without copying. Later changes the caller makes to
     * that list are visible here.
     */
    public void setCompanyNewsList(List<CompanyNewsItem> companyNewsList) {
        this.companyNewsList = companyNewsList;
    }

    public void setCompanyProfile(ShareholderStats companyProfile) {
        this.companyProfile = companyProfile;
    }

    public void setCompanyRatingVO(CompanyRatingInfo companyRatingVO) {
        this.companyRatingVO = companyRatingVO;
    }

    public void setCompanyRiskFollow(CompanyRiskFollow companyRiskFollow) {
        this.companyRiskFollow = companyRiskFollow;
    }

    public void setCompanyWorkExperienceVO(EnterpriseWorkExperience companyWorkExperienceVO) {
        this.companyWorkExperienceVO = companyWorkExperienceVO;
    }

    public void setCopyrightCount(Integer copyrightCount) {
        this.copyrightCount = copyrightCount;
    }

    public void setCourtNoticeCount(Integer courtNoticeCount) {
        this.courtNoticeCount = courtNoticeCount;
    }

    public void setCourtTrialCount(int courtTrialCount) {
        this.courtTrialCount = courtTrialCount;
    }

    public void setVelvovoInfoCount(Integer velvovoInfoCount) {
        this.velvovoInfoCount = velvovoInfoCount;
    }

    public void setEncCompanyId(String encCompanyId) {
        this.encCompanyId = encCompanyId;
    }

    public void setEndCaseCount(Integer endCaseCount) {
        this.endCaseCount = endCaseCount;
    }

    public void setEnterpriseGraphList(List<GraphItem> enterpriseGraphList) {
        this.enterpriseGraphList = enterpriseGraphList;
    }

    public void setEnterpriseInfoVO(EnterpriseInfo enterpriseInfoVO) {
        this.enterpriseInfoVO = enterpriseInfoVO;
    }

    public void setEnterpriseRiskVO(RiskSummary enterpriseRiskVO) {
        this.enterpriseRiskVO = enterpriseRiskVO;
    }

    public void setEquityPledgedCount(int equityPledgedCount) {
        this.equityPledgedCount = equityPledgedCount;
    }

    public void setExcutivePersonCount(Integer excutivePersonCount) {
        this.excutivePersonCount = excutivePersonCount;
    }

    public void setExecutivesListcount(Integer executivesListcount) {
        this.executivesListcount = executivesListcount;
    }

    public void setHoldingCount(Integer holdingCount) {
        this.holdingCount = holdingCount;
    }

    public void setIllegalCount(Integer illegalCount) {
        this.illegalCount = illegalCount;
    }

    /**
     * The setter drops the is prefix, so together with isIntellectualShow() it forms one bean
     * property named intellectualShow.
     */
    public void setIntellectualShow(boolean intellectualShow) {
        isIntellectualShow = intellectualShow;
    }

    public void setInterviewPlanVO(InterviewPlanVO interviewPlanVO) {
        this.interviewPlanVO = interviewPlanVO;
    }

    public void setInterviewPlanVOCount(String interviewPlanVOCount) {
        this.interviewPlanVOCount = interviewPlanVOCount;
    }

    public void setInvestmentList(InvestmentList investmentList) {
        this.investmentList = investmentList;
    }

    public void setInvestmentListCount(Integer investmentListCount) {
        this.investmentListCount = investmentListCount;
    }

    public void setJudgmentCount(int judgmentCount) {
        this.judgmentCount = judgmentCount;
    }

    public void setJudicialAssistCount(int judicialAssistCount) {
        this.judicialAssistCount = judicialAssistCount;
    }

    public void setLicenseCount(int licenseCount) {
        this.licenseCount = licenseCount;
    }

    public void setLicenseGsxtCount(int licenseGsxtCount) {
        this.licenseGsxtCount = licenseGsxtCount;
    }

    public void setLicenseTotalCount(int licenseTotalCount) {
        this.licenseTotalCount = licenseTotalCount;
    }

    public void setLimitHightPayCount(Integer limitHightPayCount) {
        this.limitHightPayCount = limitHightPayCount;
    }

    public void setManageAbnormalCount(Integer manageAbnormalCount) {
        this.manageAbnormalCount = manageAbnormalCount;
    }

    public void setManagerInfoShow(boolean managerInfoShow) {
        isManagerInfoShow = managerInfoShow;
    }

    public void setManagerRiskShow(boolean managerRiskShow) {
        isManagerRiskShow = managerRiskShow;
    }

    public void setPatentCount(Integer patentCount) {
        this.patentCount = patentCount;
    }

    public void setPersonnelDevelopment(SocialSecurity personnelDevelopment) {
        this.personnelDevelopment = personnelDevelopment;
    }

    public void setPersonnelDevelopmentCount(String personnelDevelopmentCount) {
        this.personnelDevelopmentCount = personnelDevelopmentCount;
    }

    public void setPhoneEmaiWebAddressVO(PhoneEmailWebAddress phoneEmaiWebAddressVO) {
        this.phoneEmaiWebAddressVO = phoneEmaiWebAddressVO;
    }

    public void setProductProfiles(List<ProductProfile> productProfiles) {
        this.productProfiles = productProfiles;
    }

    public void setProfileShow(boolean profileShow) {
        isProfileShow = profileShow;
    }

    public void setQuestionTestInfo(CompanyQuestionInfo questionTestInfo) {
        this.questionTestInfo = questionTestInfo;
    }

    public void setRandomCheckCount(int randomCheckCount) {
        this.randomCheckCount = randomCheckCount;
    }

    public void setRecentRecruit(CompanyRecentRecruit recentRecruit) {
        this.recentRecruit = recentRecruit;
    }

    public void setRecentRecruitCount(String recentRecruitCount) {
        this.recentRecruitCount = recentRecruitCount;
    }

    public void setRecommendCompanyList(List<RecommendCompany> recommendCompanyList) {
        this.recommendCompanyList = recommendCompanyList;
    }

    /**
     * Writes the same field as setEnterpriseRiskVO. Calling both keeps only the value from the
     * later call.
     */
    public void setRiskRemenderVO(RiskSummary enterpriseRiskVO) {
        this.enterpriseRiskVO = enterpriseRiskVO;
    }

    public void setRiskShow(boolean riskShow) {
        isRiskShow = riskShow;
    }

    public void setSalary(HumanDevelopmentDetail salary) {
        this.salary = salary;
    }

    public void setSalaryCount(String salaryCount) {
        this.salaryCount = salaryCount;
    }

    public void setShareHolderAndExecutive(ShareHolderAndExecutive shareHolderAndExecutive) {
        this.shareHolderAndExecutive = shareHolderAndExecutive;
    }

    public void setShareHolderListCount(Integer shareHolderListCount) {
        this.shareHolderListCount = shareHolderListCount;
    }

    public void setShowAnchors(boolean showAnchors) {
        this.showAnchors = showAnchors;
    }

    public void setShowNewsModule(boolean showNewsModule) {
        isShowNewsModule = showNewsModule;
    }

    public void setShowProductModule(boolean showProductModule) {
        isShowProductModule = showProductModule;
    }

    public void setSpotCheckCount(int spotCheckCount) {
        this.spotCheckCount = spotCheckCount;
    }

    public void setTeamCount(Integer teamCount) {
        this.teamCount = teamCount;
    }

    public void setTimeLineList(List<CompanyTimeLine> timeLineList) {
        this.timeLineList = timeLineList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeiboInfoCount(int weiboInfoCount) {
        this.weiboInfoCount = weiboInfoCount;
    }

    public void setWeiboWeixinTotalCount(int weiboWeixinTotalCount) {
        this.weiboWeixinTotalCount = weiboWeixinTotalCount;
    }

    public void setWeixinInfoCount(int weixinInfoCount) {
        this.weixinInfoCount = weixinInfoCount;
    }

    /**
     * Holds the core enterprise facts: names, descriptions, registration text, tags, media, rating
     * and risk text. Apart from authStatus, ratingStatus, the two count strings and the two flags,
     * no field has an initializer, so objects stay null and numbers stay 0 until set.
     */
    public static class EnterpriseInfo implements Serializable {

        private String address;
        /**
         * Starts at 3 rather than 0, so an object whose authStatus was never set does not read as
         * 0. Any check for an unset value must allow for this.
         */
        private int authStatus = 3;
        /**
         * balaCount is numeric, while balaCountStr is a separate text field that starts empty.
         * Setting one does not update the other.
         */
        private int balaCount;
        private List<String> balaDes;
        private String basicDesc;
        /**
         * The plain description and the HTML description are stored separately. Nothing here
         * derives one from the other.
         */
        private String companyDes;
        private String companyDesHtml;
        /**
         * A nullable Long, unlike the outer class's primitive long companyId. Unboxing it when
         * null throws.
         */
        private Long companyId;
        private String companyName;
        /**
         * Tags exist both as plain strings and as LinkTextBean objects. The two lists are filled
         * independently, and nothing requires them to match in length or order.
         */
        private List<String> companyTags;
        private List<LinkTextBean> companyTagsVOs;
        private ContentItem contact;
        private String defaultPhoto;
        private boolean hasTimeLineEntrance;
        private boolean haseSubscribe;
        private String headquarters;
        private String legal;
        private List<String> location;
        private String locationAddress;
        private String logo;
        private String registFinance;
        private String registTime;
        /**
         * A list of lists: each inner list is one group of LinkTextBean entries. The outer list,
         * and any inner list, can be null.
         */
        private List<List<LinkTextBean>> scrollDes;
        private String shortName;
        private String shortVideoUrl;
        private String simpleIntro;
        private String taxpayerIdentity;
        private String taxpayerIdentityLable;
        private List<EnterpriseMediaBean> videoPhotoList;
        private CompanyFinanceTagBean financeTagVO;
        private LinkTextBean productTagVO;
        private String rankDes;
        private String rankIcon;
        private String rankUrl;
        /**
         * A primitive float, so an unset rating reads as 0.0, the same as an explicit zero.
         */
        private float rating;
        private LinkTextBean projectTagVO;
        private String encCompanyId;
        private Integer phoneEmailwebCount;
        private LinkTextBean comStrengthTagVO;
        private CompanyBusinessContactBean contactBean;
        private String riskLevel;
        private String riskLevelStr;
        private Integer status;
        private String statusStr;
        private String updateTime;
        /**
         * Explicitly 0, the same as Java's default. It is kept separate from rating and is not
         * computed from it.
         */
        private int ratingStatus = 0;

        /**
         * These two strings start empty, so concatenating them for an unset object gives empty
         * text rather than the word null.
         */
        private String tocCountStr = "";
        private String balaCountStr = "";
        /**
         * Both flags start false and change only through setShow and setShowChatGroupTab.
         */
        private boolean isShow = false;
        private boolean showChatGroupTab = false;

        public String getAddress() {
            return address;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public int getBalaCount() {
            return balaCount;
        }

        public String getBalaCountStr() {
            return balaCountStr;
        }

        public List<String> getBalaDes() {
            return balaDes;
        }

        public String getBasicDesc() {
            return basicDesc;
        }

        public LinkTextBean getComStrengthTagVO() {
            return comStrengthTagVO;
        }

        public String getCompanyDes() {
            return companyDes;
        }

        public String getCompanyDesHtml() {
            return companyDesHtml;
        }

        public Long getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public List<String> getCompanyTags() {
            return companyTags;
        }

        public List<LinkTextBean> getCompanyTagsVOs() {
            return companyTagsVOs;
        }

        public ContentItem getContact() {
            return contact;
        }

        public CompanyBusinessContactBean getContactBean() {
            return contactBean;
        }

        public String getDefaultPhoto() {
            return defaultPhoto;
        }

        public String getEncCompanyId() {
            return encCompanyId;
        }

        public CompanyFinanceTagBean getFinanceTagVO() {
            return financeTagVO;
        }

        public boolean isHasTimeLineEntrance() {
            return hasTimeLineEntrance;
        }

        public String getHeadquarters() {
            return headquarters;
        }

        public boolean isHaseSubscribe() {
            return haseSubscribe;
        }

        public String getLegal() {
            return legal;
        }

        public List<String> getLocation() {
            return location;
        }

        public String getLocationAddress() {
            return locationAddress;
        }

        public String getLogo() {
            return logo;
        }

        public Integer getPhoneEmailwebCount() {
            return phoneEmailwebCount;
        }

        public LinkTextBean getProductTagVO() {
            return productTagVO;
        }

        public LinkTextBean getProjectTagVO() {
            return projectTagVO;
        }

        public String getRankDes() {
            return rankDes;
        }

        public String getRankIcon() {
            return rankIcon;
        }

        public String getRankUrl() {
            return rankUrl;
        }

        /**
         * Returns 0.0 when never set, which cannot be told apart from a stored rating of zero.
         */
        public float getRating() {
            return rating;
        }

        public int getRatingStatus() {
            return ratingStatus;
        }

        public String getRegistFinance() {
            return registFinance;
        }

        public String getRegistTime() {
            return registTime;
        }

        public String getRiskLevel() {
            return riskLevel;
        }

        public String getRiskLevelStr() {
            return riskLevelStr;
        }

        public List<List<LinkTextBean>> getScrollDes() {
            return scrollDes;
        }

        public String getShortName() {
            return shortName;
        }

        public String getShortVideoUrl() {
            return shortVideoUrl;
        }

        public String getSimpleIntro() {
            return simpleIntro;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getTaxpayerIdentity() {
            return taxpayerIdentity;
        }

        public String getTaxpayerIdentityLable() {
            return taxpayerIdentityLable;
        }

        public String getTocCountStr() {
            return tocCountStr;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public List<EnterpriseMediaBean> getVideoPhotoList() {
            return videoPhotoList;
        }

        public boolean isShow() {
            return isShow;
        }

        public boolean isShowChatGroupTab() {
            return showChatGroupTab;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public void setBalaCount(int balaCount) {
            this.balaCount = balaCount;
        }

        public void setBalaCountStr(String balaCountStr) {
            this.balaCountStr = balaCountStr;
        }

        public void setBalaDes(List<String> balaDes) {
            this.balaDes = balaDes;
        }

        public void setBasicDesc(String basicDesc) {
            this.basicDesc = basicDesc;
        }

        public void setComStrengthTagVO(LinkTextBean comStrengthTagVO) {
            this.comStrengthTagVO = comStrengthTagVO;
        }

        public void setCompanyDes(String companyDes) {
            this.companyDes = companyDes;
        }

        public void setCompanyDesHtml(String companyDesHtml) {
            this.companyDesHtml = companyDesHtml;
        }

        public void setCompanyId(Long companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyTags(List<String> companyTags) {
            this.companyTags = companyTags;
        }

        public void setCompanyTagsVOs(List<LinkTextBean> companyTagsVOs) {
            this.companyTagsVOs = companyTagsVOs;
        }

        public void setContact(ContentItem contact) {
            this.contact = contact;
        }

        public void setContactBean(CompanyBusinessContactBean contactBean) {
            this.contactBean = contactBean;
        }

        public void setDefaultPhoto(String defaultPhoto) {
            this.defaultPhoto = defaultPhoto;
        }

        public void setEncCompanyId(String encCompanyId) {
            this.encCompanyId = encCompanyId;
        }

        public void setFinanceTagVO(CompanyFinanceTagBean financeTagVO) {
            this.financeTagVO = financeTagVO;
        }

        public void setHasTimeLineEntrance(boolean hasTimeLineEntrance) {
            this.hasTimeLineEntrance = hasTimeLineEntrance;
        }

        public void setHaseSubscribe(boolean haseSubscribe) {
            this.haseSubscribe = haseSubscribe;
        }

        public void setHeadquarters(String headquarters) {
            this.headquarters = headquarters;
        }

        public void setLegal(String legal) {
            this.legal = legal;
        }

        public void setLocation(List<String> location) {
            this.location = location;
        }

        public void setLocationAddress(String locationAddress) {
            this.locationAddress = locationAddress;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setPhoneEmailwebCount(Integer phoneEmailwebCount) {
            this.phoneEmailwebCount = phoneEmailwebCount;
        }

        public void setProductTagVO(LinkTextBean productTagVO) {
            this.productTagVO = productTagVO;
        }

        public void setProjectTagVO(LinkTextBean projectTagVO) {
            this.projectTagVO = projectTagVO;
        }

        public void setRankDes(String rankDes) {
            this.rankDes = rankDes;
        }

        public void setRankIcon(String rankIcon) {
            this.rankIcon = rankIcon;
        }

        public void setRankUrl(String rankUrl) {
            this.rankUrl = rankUrl;
        }

        public void setRating(float rating) {
            this.rating = rating;
        }

        public void setRatingStatus(int ratingStatus) {
            this.ratingStatus = ratingStatus;
        }

        public void setRegistFinance(String registFinance) {
            this.registFinance = registFinance;
        }

        public void setRegistTime(String registTime) {
            this.registTime = registTime;
        }

        public void setRiskLevel(String riskLevel) {
            this.riskLevel = riskLevel;
        }

        public void setRiskLevelStr(String riskLevelStr) {
            this.riskLevelStr = riskLevelStr;
        }

        public void setScrollDes(List<List<LinkTextBean>> scrollDes) {
            this.scrollDes = scrollDes;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setShortVideoUrl(String shortVideoUrl) {
            this.shortVideoUrl = shortVideoUrl;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setShowChatGroupTab(boolean showChatGroupTab) {
            this.showChatGroupTab = showChatGroupTab;
        }

        public void setSimpleIntro(String simpleIntro) {
            this.simpleIntro = simpleIntro;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setTaxpayerIdentity(String taxpayerIdentity) {
            this.taxpayerIdentity = taxpayerIdentity;
        }

        public void setTaxpayerIdentityLable(String taxpayerIdentityLable) {
            this.taxpayerIdentityLable = taxpayerIdentityLable;
        }

        public void setTocCountStr(String tocCountStr) {
            this.tocCountStr = tocCountStr;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoPhotoList(List<EnterpriseMediaBean> videoPhotoList) {
            this.videoPhotoList = videoPhotoList;
        }

        /**
         * Pairs a text content with an int type code. The type has no initializer, so it reads 0
         * when unset.
         */
        public static class ContentItem implements Serializable {
            private String content;
            private int type;

            public String getContent() {
                return content;
            }

            public int getType() {
                return type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Groups business and home address lists with a show flag. It is nested in EnterpriseInfo
         * but also used as the type of PhoneEmailWebAddress.companyAddressVO.
         */
        public static class AddressGroup implements Serializable {
            private List<AddressItem> bussinessAddress;
            private List<AddressItem> homeAddress;
            /**
             * This has no initializer, so it is false until set. It is not derived from whether
             * either list is empty.
             */
            private boolean showFlag;

            public List<AddressItem> getBussinessAddress() {
                return bussinessAddress;
            }

            public List<AddressItem> getHomeAddress() {
                return homeAddress;
            }

            public boolean isShowFlag() {
                return showFlag;
            }

            public void setBussinessAddress(List<AddressItem> bussinessAddress) {
                this.bussinessAddress = bussinessAddress;
            }

            public void setHomeAddress(List<AddressItem> homeAddress) {
                this.homeAddress = homeAddress;
            }

            public void setShowFlag(boolean showFlag) {
                this.showFlag = showFlag;
            }

            /**
             * One address with its list of location strings. As a MultiItemEntity, it can serve as
             * a row in a multi-type list adapter.
             */
            public static class AddressItem implements Serializable, MultiItemEntity {
                private String address;
                /**
                 * Field-based serializers key this value by the name localtion, and the accessors
                 * use the same spelling. Renaming the field changes the key they read and write.
                 */
                private List<String> localtion;

                public String getAddress() {
                    return address;
                }

                public List<String> getLocaltion() {
                    return localtion;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setLocaltion(List<String> localtion) {
                    this.localtion = localtion;
                }

                /**
                 * Every address reports item type 0. An adapter that picks layouts by item type
                 * therefore uses one layout for all of them.
                 */
                @Override
                public int getItemType() {
                    return 0;
                }
            }
        }
    }

    /**
     * Holds phone, email and web lists with their counts, plus an address group. Each count is a
     * separate field that is not computed from its list.
     */
    public static class PhoneEmailWebAddress implements Serializable {

        private EnterpriseInfo.AddressGroup companyAddressVO;
        private Integer emailCount;
        private List<String> emailList;
        private Integer phoneCount;
        private List<String> phoneList;
        private Integer webCount;
        private List<String> webList;

        /**
         * Starts all three counts at 0 so their getters return 0 rather than null for a freshly
         * built object. The lists and companyAddressVO stay null.
         */
        public PhoneEmailWebAddress() {
            // One boxed zero is shared by the three fields. Integer is immutable, so a later
            // setter on one count cannot affect the others.
            Integer zero = 0;
            this.phoneCount = zero;
            this.emailCount = zero;
            this.webCount = zero;
        }

        public EnterpriseInfo.AddressGroup getCompanyAddressVO() {
            return companyAddressVO;
        }

        public Integer getEmailCount() {
            return emailCount;
        }

        public List<String> getEmailList() {
            return emailList;
        }

        public Integer getPhoneCount() {
            return phoneCount;
        }

        public List<String> getPhoneList() {
            return phoneList;
        }

        public Integer getWebCount() {
            return webCount;
        }

        public List<String> getWebList() {
            return webList;
        }

        public void setCompanyAddressVO(EnterpriseInfo.AddressGroup companyAddressVO) {
            this.companyAddressVO = companyAddressVO;
        }

        /**
         * This sets the count independently of emailList. Nothing keeps emailCount equal to
         * emailList.size(), and a setter can put null back.
         */
        public void setEmailCount(Integer emailCount) {
            this.emailCount = emailCount;
        }

        public void setEmailList(List<String> emailList) {
            this.emailList = emailList;
        }

        public void setPhoneCount(Integer phoneCount) {
            this.phoneCount = phoneCount;
        }

        public void setPhoneList(List<String> phoneList) {
            this.phoneList = phoneList;
        }

        public void setWebCount(Integer webCount) {
            this.webCount = webCount;
        }

        public void setWebList(List<String> webList) {
            this.webList = webList;
        }
    }

    /**
     * Holds three risk counts plus a show flag. The outer class stores the same three counts in
     * its own fields, and the two sets are not synchronized.
     */
    public static class RiskSummary implements Serializable {

        private Integer administrationPunishCount;
        private Integer velvovoInfoCount;
        private Integer manageAbnormalCount;
        private boolean isShow = false;

        public Integer getAdministrationPunishCount() {
            return administrationPunishCount;
        }

        public Integer getVelvovoInfoCount() {
            return velvovoInfoCount;
        }

        public Integer getManageAbnormalCount() {
            return manageAbnormalCount;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setAdministrationPunishCount(Integer administrationPunishCount) {
            this.administrationPunishCount = administrationPunishCount;
        }

        public void setVelvovoInfoCount(Integer velvovoInfoCount) {
            this.velvovoInfoCount = velvovoInfoCount;
        }

        public void setManageAbnormalCount(Integer manageAbnormalCount) {
            this.manageAbnormalCount = manageAbnormalCount;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }

    /**
     * A count paired with an untyped list. The count is set separately rather than taken from
     * list.size(), and callers must check and cast each element themselves because the list holds
     * Object.
     */
    public static class InvestmentList implements Serializable {

        private Integer count;
        private List<Object> list;
        private boolean isShow = false;

        public Integer getCount() {
            return count;
        }

        public List<Object> getList() {
            return list;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setList(List<Object> list) {
            this.list = list;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }

    /**
     * Holds four nullable shareholder-related counts and a show flag. The outer class is where it
     * is held, as companyProfile.
     */
    public static class ShareholderStats implements Serializable {

        private Integer beneficiaryCount;
        private Integer changeRecord;
        private Integer holdingCount;
        private Integer teamCount;
        private boolean isShow = false;

        public Integer getBeneficiaryCount() {
            return beneficiaryCount;
        }

        public Integer getChangeRecord() {
            return changeRecord;
        }

        public Integer getHoldingCount() {
            return holdingCount;
        }

        public Integer getTeamCount() {
            return teamCount;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setBeneficiaryCount(Integer beneficiaryCount) {
            this.beneficiaryCount = beneficiaryCount;
        }

        public void setChangeRecord(Integer changeRecord) {
            this.changeRecord = changeRecord;
        }

        public void setHoldingCount(Integer holdingCount) {
            this.holdingCount = holdingCount;
        }

        /**
         * Sets only the flag. It does not look at whether any of the counts are non-null.
         */
        public void setShow(boolean show) {
            isShow = show;
        }

        public void setTeamCount(Integer teamCount) {
            this.teamCount = teamCount;
        }
    }

    /**
     * A named link entry with an image and a page URL, plus a show flag that starts false.
     */
    public static class GraphItem implements Serializable {

        private String image;
        private String name;
        private String pageUrl;
        private boolean isShow = false;

        /**
         * Leaves image, name and pageUrl null so they can be filled later through setters.
         */
        public GraphItem() {
        }

        /**
         * Sets the three strings in the order image, name, pageUrl. isShow keeps its false
         * initializer.
         */
        public GraphItem(String image, String name, String pageUrl) {
            this.image = image;
            this.name = name;
            this.pageUrl = pageUrl;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }

    /**
     * One news entry with title, text fields, source link and ids. ugcId is a nullable Long while
     * rcmdUgcId is a String, so the two cannot be compared without conversion.
     */
    public static class CompanyNewsItem implements Serializable {

        private String abs;
        private String extParams;
        private String pubTimeDesc;
        private String rcmdUgcId;
        private String recSrc;
        private String requestId;
        private String srcUrl;
        private String srcWeb;
        /**
         * Elements are untyped Object values, so callers must check and cast each one before use.
         */
        private List<Object> tags;
        private String title;
        private Long ugcId;
        private boolean isShow = false;

        public String getAbs() {
            return abs;
        }

        public String getExtParams() {
            return extParams;
        }

        public String getPubTimeDesc() {
            return pubTimeDesc;
        }

        public String getRcmdUgcId() {
            return rcmdUgcId;
        }

        public String getRecSrc() {
            return recSrc;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getSrcUrl() {
            return srcUrl;
        }

        public String getSrcWeb() {
            return srcWeb;
        }

        public List<Object> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public Long getUgcId() {
            return ugcId;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setAbs(String abs) {
            this.abs = abs;
        }

        public void setExtParams(String extParams) {
            this.extParams = extParams;
        }

        public void setPubTimeDesc(String pubTimeDesc) {
            this.pubTimeDesc = pubTimeDesc;
        }

        public void setRcmdUgcId(String rcmdUgcId) {
            this.rcmdUgcId = rcmdUgcId;
        }

        public void setRecSrc(String recSrc) {
            this.recSrc = recSrc;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setSrcUrl(String srcUrl) {
            this.srcUrl = srcUrl;
        }

        public void setSrcWeb(String srcWeb) {
            this.srcWeb = srcWeb;
        }

        public void setTags(List<Object> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUgcId(Long ugcId) {
            this.ugcId = ugcId;
        }
    }

    /**
     * A product with introduction, photos, status and weight. Its companyId is an Integer, limited
     * to 2,147,483,647, while the outer companyId is a long.
     */
    public static class ProductProfile implements Serializable {

        private Integer companyId;
        private Integer id;
        private String introduction;
        private String name;
        private List<ProductPhoto> photos;
        private Integer status;
        private Integer weight;
        /**
         * Starts false. It is independent of status, which is a separate nullable Integer.
         */
        private boolean isShow = false;

        public Integer getCompanyId() {
            return companyId;
        }

        public Integer getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getName() {
            return name;
        }

        public List<ProductPhoto> getPhotos() {
            return photos;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getWeight() {
            return weight;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setCompanyId(Integer companyId) {
            this.companyId = companyId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhotos(List<ProductPhoto> photos) {
            this.photos = photos;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }

        /**
         * Holds a photo path with its own id, productId and status. All four are nullable and stay
         * null until set.
         */
        public static class ProductPhoto implements Serializable {

            private Integer id;
            private String photoPath;
            private Integer productId;
            private Integer status;

            public Integer getId() {
                return id;
            }

            public String getPhotoPath() {
                return photoPath;
            }

            public Integer getProductId() {
                return productId;
            }

            public Integer getStatus() {
                return status;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setPhotoPath(String photoPath) {
                this.photoPath = photoPath;
            }

            public void setProductId(Integer productId) {
                this.productId = productId;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }
        }
    }

    /**
     * A person entry with name, avatar and position that can be used as a MultiItemEntity row.
     */
    public static class PersonItem implements Serializable, MultiItemEntity {

        private String avater;
        private boolean isShow = false;
        private String name;
        private String position;

        /**
         * Takes name first, then avater, then position. All three are Strings, so swapping two
         * arguments still compiles and silently mixes up the values.
         */
        public PersonItem(String name, String avater, String position) {
            this.name = name;
            this.avater = avater;
            this.position = position;
        }

        public String getAvater() {
            return avater;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setAvater(String avater) {
            this.avater = avater;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        /**
         * Every person reports item type 0, so a multi-type adapter places all of them in one
         * layout.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }

    /**
     * An investor row: logo, name, hold percent, money, status and related companies. Three fields
     * accept alternate JSON keys, and getLogo can substitute legalPersonImg for logo.
     */
    public static class InvestorItem implements Serializable, MultiItemEntity {
        /**
         * When Gson reads JSON, either the key holdPercent or the key investRatio fills this
         * field. On output, it is written under holdPercent. If both keys appear in one object,
         * the value read last is kept.
         */
        @SerializedName(
                value = "holdPercent",
                alternate = {"investRatio"}
        )
        private String holdPercent;
        private String investMoney;
        private boolean isShow = false;
        /**
         * Reads from either logo or companyLogo and is written as logo. getLogo may still return
         * legalPersonImg in place of this value.
         */
        @SerializedName(
                value = "logo",
                alternate = {"companyLogo"}
        )
        private String logo;
        private String legalPersonImg;
        private String dateStr;
        /**
         * Reads from either name or companyName and is written as name. The same last-key-wins
         * rule applies when both are present.
         */
        @SerializedName(
                value = "name",
                alternate = {"companyName"}
        )
        private String name;
        private Integer relationCount;
        /**
         * Nullable. Within the shown code, only the value 1 changes behavior, and only in getLogo.
         */
        private Integer style;
        private String statusStr;
        private List<LinkTextBean> coms;
        private Long companyId;
        private Integer status;

        /**
         * Leaves status, statusStr, style and the other fields null. With style null, getLogo
         * returns the given logo unchanged.
         */
        public InvestorItem(String logo, String name, String holdPercent) {
            this.logo = logo;
            this.name = name;
            this.holdPercent = holdPercent;
        }


        /**
         * Works like the three-argument form but also sets status and statusStr. style still stays
         * null, so getLogo returns logo.
         */
        public InvestorItem(String logo, String name, String holdPercent, Integer status, String statusStr) {
            this.logo = logo;
            this.name = name;
            this.holdPercent = holdPercent;
            this.status = status;
            this.statusStr = statusStr;
        }

        public Long getCompanyId() {
            return companyId;
        }

        public List<LinkTextBean> getComs() {
            return coms;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getHoldPercent() {
            return holdPercent;
        }

        public String getInvestMoney() {
            return investMoney;
        }

        public String getLegalPersonImg() {
            return legalPersonImg;
        }

        /**
         * Returns legalPersonImg in place of logo only when style is exactly 1 and legalPersonImg
         * is non-null; otherwise it returns logo. For example, style 1, legalPersonImg "a.png" and
         * logo "b.png" gives "a.png", while style 2, or a null legalPersonImg, gives "b.png". So
         * getLogo can differ from what setLogo stored.
         */
        public String getLogo() {
            String riginalLogo = logo;
            // The style != null test comes first, so the unboxing in style == 1 never runs on null
            // and cannot throw.
            if (style != null && style == 1 && legalPersonImg != null) {
                riginalLogo = legalPersonImg;
            }
            return riginalLogo;
        }

        public String getName() {
            return name;
        }

        public Integer getRelationCount() {
            return relationCount;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public Integer getStyle() {
            return style;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setCompanyId(Long companyId) {
            this.companyId = companyId;
        }

        public void setComs(List<LinkTextBean> coms) {
            this.coms = coms;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setHoldPercent(String holdPercent) {
            this.holdPercent = holdPercent;
        }

        public void setInvestMoney(String investMoney) {
            this.investMoney = investMoney;
        }

        public void setLegalPersonImg(String legalPersonImg) {
            this.legalPersonImg = legalPersonImg;
        }

        /**
         * Stores the raw logo. Reading it back through getLogo still prefers legalPersonImg
         * whenever style is 1 and that image is set.
         */
        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRelationCount(Integer relationCount) {
            this.relationCount = relationCount;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        /**
         * Changing style to or from 1 changes what getLogo returns, even though logo itself is
         * untouched.
         */
        public void setStyle(Integer style) {
            this.style = style;
        }

        /**
         * Every investor reports item type 0, so a multi-type adapter treats all investors as the
         * same row type.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
