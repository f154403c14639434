package salary

/**
 * value currently equals ordinal, but value is the declared code.
 */
enum class SearchType(val value: Int){
    //全局
    MULTI(0),

    //公司
    COMPANY(1),

    BALA(2),

    //面经
    INTERVIEW(3),

    //薪酬
    SALARY(4),
}
