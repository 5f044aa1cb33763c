package userinfo

import com.vungle.ads.internal.util.b0_2
import kotlinx.serialization.Serializable

/**
 * Every field starts as null, and setters only fill in values, so a field that was never set stays
 * null when the object is serialized. Each setter returns this so that calls can be chained.
 */
@Serializable
class UserInfo {
    /// Contact data
    private var email: String? = null
    private var phoneNumber: String? = null

    /// Demographic data
    private var ageRange: Int? = null
    private var yob: Int? = null
    private var gender: Int? = null
    private var educationLevel: Int? = null
    private var employmentStatus: Int? = null

    /// Location data
    private var localeClassification: Int? = null
    private var lengthOfResidence: Int? = null
    private var medianHomeValueUSD: Int? = null
    private var monthlyHousingPaymentUSD: Int? = null
    private var ownership: Int? = null
    private var propertyType: Int? = null

    private var maritalStatus: Int? = null
    private var incomeUSD: Int? = null

    /**
     * Set email locally
     * @param email user email
     * @return builder instance
     */
    fun setEmail(email: String): UserInfo {
        this.email = email
        return this
    }

    /**
     * Set phone number locally
     * @param phoneNumber user phone number
     * @return builder instance
     */
    fun setPhoneNumber(phoneNumber: String): UserInfo {
        this.phoneNumber = phoneNumber
        return this
    }

    /**
     * Set age range locally
     * @param age age of Consumer
     * @return builder instance
     */
    fun setAgeRange(age: Int): UserInfo {
        // The raw age is never kept; only the id of the AgeRange that fromAge returns is stored,
        // so the serialized form carries a bucket and not the exact age.
        this.ageRange = AgeRange.fromAge(age = age).id
        return this
    }

    /**
     * Set year of birth locally
     * @param year year of birth (1900 <= year)
     * @return builder instance
     */
    fun setYob(year: Int): UserInfo {
        // Year cannot be below 1900
        if (b0_2.isInRange(year, lowerBound = 1900)) {
            // yob is only assigned when b0_2.isInRange accepts the year with a lower bound of
            // 1900; any other value leaves the earlier yob, or null, in place, and no error is
            // raised.
            this.yob = year
        }
        return this
    }

    /**
     * Set gender locally
     * @param gender Gender
     * @return builder instance
     */
    fun setGender(gender: Gender): UserInfo {
        this.gender = gender.id
        return this
    }

    /**
     * Set education level locally
     * @param educationLevel EducationLevel
     * @return builder instance
     */
    fun setEducationLevel(educationLevel: EducationLevel): UserInfo {
        this.educationLevel = educationLevel.id
        return this
    }

    /**
     * Set employment status locally
     * @param employmentStatus EmploymentStatus
     * @return builder instance
     */
    fun setEmploymentStatus(employmentStatus: EmploymentStatus): UserInfo {
        this.employmentStatus = employmentStatus.id
        return this
    }

    /**
     * Set locale classification locally
     * @param localeClassification LocaleClassification
     * @return builder instance
     */
    fun setLocaleClassification(localeClassification: LocaleClassification): UserInfo {
        this.localeClassification = localeClassification.id
        return this
    }

    /**
     * Set length of residence locally
     * @param lengthOfResidence length of residence (years)
     * @return builder instance
     */
    fun setLengthOfResidence(lengthOfResidence: Int): UserInfo {
        // The value stored is a ResidenceLength id, not the number of years, so reading it back
        // gives the bucket and not the input.
        this.lengthOfResidence = ResidenceLength.fromYears(years = lengthOfResidence).id
        return this
    }

    /**
     * Set median home value locally
     * @param medianHomeValueUSD Median home value (USD)
     * @return builder instance
     */
    fun setMedianHomeValueUSD(medianHomeValueUSD: Int): UserInfo {
        // The price is reduced to a HomeValueRange id before it is stored; two homes whose prices
        // fall in the same range serialize identically.
        this.medianHomeValueUSD = HomeValueRange.fromPrice(price = medianHomeValueUSD).id
        return this
    }

    /**
     * Set monthly house payment locally
     * @param monthlyPayment Monthly house payment (USD)
     * @return builder instance
     */
    fun setMonthlyHousingCosts(monthlyPayment: Int): UserInfo {
        // The stored value is a HousingCostRange id, not the monthly amount, even though the field
        // name ends in USD.
        this.monthlyHousingPaymentUSD = HousingCostRange.fromCost(cost = monthlyPayment).id
        return this
    }

    /**
     * Set ownership status locally
     * @param ownership OwnershipStatus
     * @return builder instance
     */
    fun setOwnershipStatus(ownership: OwnershipStatus): UserInfo {
        this.ownership = ownership.id
        return this
    }

    /**
     * Set property type locally
     * @param propertyType PropertyType
     * @return builder instance
     */
    fun setPropertyType(propertyType: PropertyType): UserInfo {
        this.propertyType = propertyType.id
        return this
    }

    /**
     * Set marital status locally
     * @param maritalStatus MaritalStatus
     * @return builder instance
     */
    fun setMaritalStatus(maritalStatus: MaritalStatus): UserInfo {
        this.maritalStatus = maritalStatus.id
        return this
    }

    /**
     * Set annual income locally
     * @param incomeUSD Annual income (USD)
     * @return builder instance
     */
    fun setIncomeUSD(incomeUSD: Int): UserInfo {
        // Income is kept only as an IncomeRange id, so the exact amount passed in is not
        // recoverable from this object.
        this.incomeUSD = IncomeRange.fromIncome(income = incomeUSD).id
        return this
    }

    companion object
}
