package app.model

import java.io.Serializable

//企业详情股东、高管目录信息
data class ShareHolderAndExecutive(
    //股东列表
    var shareHolderInfo: List<CompanyDetail2.InvestorItem> = mutableListOf(),
    //高管列表
    var executivesList: List<CompanyDetail2.PersonItem> = mutableListOf(),
    //总共持有股票数
    var stockCount : Int = 0,
    //高管数量
    var executiveCount: Int = 0
): Serializable
