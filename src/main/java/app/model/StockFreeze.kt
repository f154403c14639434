/*
 * Wraps a nullable judicial-assist freeze entry for a stock as a Serializable model.
 */
package app.model

import java.io.Serializable

/**
 *股票冻结标签
 */
data class StockFreeze( var judicialAssist: StockFreezeBean? = null) : Serializable {

    override fun toString(): String {
        // Output is labelled StockFreezeBeanResp.
        return "StockFreezeBeanResp(judicialAssist=$judicialAssist)"
    }
}
